/*
 * Adapts DaoModule.providesGeneralDao to Dagger's Factory interface so the component can wrap it
 * in a DoubleCheck cache. get calls the module on every invocation and turns a null result into a
 * NullPointerException with the given message, while the static proxy calls the module without
 * that check.
 */
package elbelor.com.blogreader.dagger;

import elbelor.com.blogreader.dao.GeneralDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class DaoModule_ProvidesGeneralDaoFactory implements Factory<GeneralDao> {
  private final DaoModule module;

  public DaoModule_ProvidesGeneralDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public GeneralDao get() {
    return Preconditions.checkNotNull(
        module.providesGeneralDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeneralDao> create(DaoModule module) {
    return new DaoModule_ProvidesGeneralDaoFactory(module);
  }

  /** Proxies {@link DaoModule#providesGeneralDao()}. */
  public static GeneralDao proxyProvidesGeneralDao(DaoModule instance) {
    return instance.providesGeneralDao();
  }
}
