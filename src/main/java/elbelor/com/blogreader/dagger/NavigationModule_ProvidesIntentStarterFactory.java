/*
 * Wraps NavigationModule.providesIntentStarter as a Dagger Factory. Every get asks the module
 * again and rejects a null result with a NullPointerException, so limiting it to one instance
 * relies on the DoubleCheck the component puts around it.
 */
package elbelor.com.blogreader.dagger;

import elbelor.com.blogreader.IntentStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class NavigationModule_ProvidesIntentStarterFactory implements Factory<IntentStarter> {
  private final NavigationModule module;

  public NavigationModule_ProvidesIntentStarterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public IntentStarter get() {
    return Preconditions.checkNotNull(
        module.providesIntentStarter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntentStarter> create(NavigationModule module) {
    return new NavigationModule_ProvidesIntentStarterFactory(module);
  }
}
