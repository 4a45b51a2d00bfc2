/*
 * Dagger factory that calls ConfigModule.providesConfig on every get and throws with the given
 * message if the module returns null.
 */
package elbelor.com.blogreader.dagger;

import elbelor.com.blogreader.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class ConfigModule_ProvidesConfigFactory implements Factory<Config> {
  private final ConfigModule module;

  public ConfigModule_ProvidesConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Config get() {
    return Preconditions.checkNotNull(
        module.providesConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; nothing is called until get.
   */
  public static Factory<Config> create(ConfigModule module) {
    return new ConfigModule_ProvidesConfigFactory(module);
  }
}
