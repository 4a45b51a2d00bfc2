/*
 * Sets the intentStarter, config, postLoader and generalDao fields of a HistoryListFragment from
 * four javax.inject providers kept by this injector. No provider is queried until injectMembers
 * runs, and then each is asked once and its value written straight into the fragment. The static
 * inject methods update one field each from a provider supplied by the caller, so a single
 * dependency can be replaced without touching the other three. The fragment's fields must stay
 * visible to this package, because they are written directly.
 */
package elbelor.com.blogreader.base.view;

import elbelor.com.blogreader.IntentStarter;
import elbelor.com.blogreader.config.Config;
import elbelor.com.blogreader.dao.GeneralDao;
import elbelor.com.blogreader.network.PostLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryListFragment_MembersInjector implements MembersInjector<HistoryListFragment> {
  private final Provider<IntentStarter> intentStarterProvider;

  private final Provider<Config> configProvider;

  private final Provider<PostLoader> postLoaderProvider;

  private final Provider<GeneralDao> generalDaoProvider;

  public HistoryListFragment_MembersInjector(Provider<IntentStarter> intentStarterProvider,
      Provider<Config> configProvider, Provider<PostLoader> postLoaderProvider,
      Provider<GeneralDao> generalDaoProvider) {
    // Only the provider references are kept here, and no value is resolved until injectMembers.
    this.intentStarterProvider = intentStarterProvider;
    this.configProvider = configProvider;
    this.postLoaderProvider = postLoaderProvider;
    this.generalDaoProvider = generalDaoProvider;
  }

  public static MembersInjector<HistoryListFragment> create(
      Provider<IntentStarter> intentStarterProvider, Provider<Config> configProvider,
      Provider<PostLoader> postLoaderProvider, Provider<GeneralDao> generalDaoProvider) {
    return new HistoryListFragment_MembersInjector(intentStarterProvider, configProvider, postLoaderProvider, generalDaoProvider);
  }

  @Override
  public void injectMembers(HistoryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.intentStarter = intentStarterProvider.get();
    instance.config = configProvider.get();
    instance.postLoader = postLoaderProvider.get();
    instance.generalDao = generalDaoProvider.get();
  }

  public static void injectIntentStarter(HistoryListFragment instance,
      Provider<IntentStarter> intentStarterProvider) {
    instance.intentStarter = intentStarterProvider.get();
  }

  public static void injectConfig(HistoryListFragment instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }

  public static void injectPostLoader(HistoryListFragment instance,
      Provider<PostLoader> postLoaderProvider) {
    instance.postLoader = postLoaderProvider.get();
  }

  public static void injectGeneralDao(HistoryListFragment instance,
      Provider<GeneralDao> generalDaoProvider) {
    instance.generalDao = generalDaoProvider.get();
  }
}
