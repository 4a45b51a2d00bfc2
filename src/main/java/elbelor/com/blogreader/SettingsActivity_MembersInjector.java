/*
 * Dagger's members injector for SettingsActivity: the component calls injectMembers, which asks
 * the provider for a Config and assigns it to the activity's config field.
 */
package elbelor.com.blogreader;

import elbelor.com.blogreader.config.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only config on a SettingsActivity.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Asked once per injection; whether calls share one Config depends on the provider given.
   */
  private final Provider<Config> configProvider;

  public SettingsActivity_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * Only wraps the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SettingsActivity> create(Provider<Config> configProvider) {
    return new SettingsActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A null activity fails before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.config = configProvider.get();
  }

  /**
   * With a null instance, get() still runs before the assignment throws.
   */
  public static void injectConfig(SettingsActivity instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }
}
