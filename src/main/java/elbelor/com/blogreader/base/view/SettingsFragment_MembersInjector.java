/*
 * Sets the config field of a SettingsFragment from one stored javax.inject provider, which is
 * queried on each injectMembers call. The static injectConfig method does the same with a provider
 * passed in by the caller.
 */
package elbelor.com.blogreader.base.view;

import elbelor.com.blogreader.config.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Config> configProvider;

  public SettingsFragment_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Config> configProvider) {
    return new SettingsFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so separate fragments share a Config only if the provider
    // returns the same one.
    instance.config = configProvider.get();
  }

  public static void injectConfig(SettingsFragment instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }
}
