/*
 * Sets the intentStarter, config, postLoader and generalDao fields of a PostListFragment from four
 * javax.inject providers kept by this injector. The providers are captured by the constructor or
 * create, and injectMembers then asks each one for a value and writes the four fields in a fixed
 * order. The static inject methods do a one-field version of the same write, taking the provider
 * as an argument. Direct field writes require the fragment to keep these fields accessible from
 * this package.
 */
package elbelor.com.blogreader.base.view;

import elbelor.com.blogreader.IntentStarter;
import elbelor.com.blogreader.config.Config;
import elbelor.com.blogreader.dao.GeneralDao;
import elbelor.com.blogreader.network.PostLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostListFragment_MembersInjector implements MembersInjector<PostListFragment> {
  private final Provider<IntentStarter> intentStarterProvider;

  private final Provider<Config> configProvider;

  private final Provider<PostLoader> postLoaderProvider;

  private final Provider<GeneralDao> generalDaoProvider;

  public PostListFragment_MembersInjector(Provider<IntentStarter> intentStarterProvider,
      Provider<Config> configProvider, Provider<PostLoader> postLoaderProvider,
      Provider<GeneralDao> generalDaoProvider) {
    // Each injection calls get() again, so two fragments injected by this object receive the same
    // instance only if the provider returns the same one.
    this.intentStarterProvider = intentStarterProvider;
    this.configProvider = configProvider;
    this.postLoaderProvider = postLoaderProvider;
    this.generalDaoProvider = generalDaoProvider;
  }

  public static MembersInjector<PostListFragment> create(
      Provider<IntentStarter> intentStarterProvider, Provider<Config> configProvider,
      Provider<PostLoader> postLoaderProvider, Provider<GeneralDao> generalDaoProvider) {
    return new PostListFragment_MembersInjector(intentStarterProvider, configProvider, postLoaderProvider, generalDaoProvider);
  }

  @Override
  public void injectMembers(PostListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields assigned before it keep their new values and the ones after
    // it are left unchanged.
    instance.intentStarter = intentStarterProvider.get();
    instance.config = configProvider.get();
    instance.postLoader = postLoaderProvider.get();
    instance.generalDao = generalDaoProvider.get();
  }

  public static void injectIntentStarter(PostListFragment instance,
      Provider<IntentStarter> intentStarterProvider) {
    instance.intentStarter = intentStarterProvider.get();
  }

  public static void injectConfig(PostListFragment instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }

  public static void injectPostLoader(PostListFragment instance,
      Provider<PostLoader> postLoaderProvider) {
    instance.postLoader = postLoaderProvider.get();
  }

  public static void injectGeneralDao(PostListFragment instance,
      Provider<GeneralDao> generalDaoProvider) {
    instance.generalDao = generalDaoProvider.get();
  }
}
