/*
 * Sets the intentStarter, config, postLoader and generalDao fields of a BlogListFragment from four
 * javax.inject providers kept by this injector. The providers are stored by the constructor or by
 * create and are not queried until injectMembers runs, which writes all four fields in a fixed
 * order. Each static inject method does the same write for one field, using a provider passed in
 * rather than a stored one. The fields are assigned directly, so the fragment must keep them
 * visible to this package.
 */
package elbelor.com.blogreader.base.view;

import elbelor.com.blogreader.IntentStarter;
import elbelor.com.blogreader.config.Config;
import elbelor.com.blogreader.dao.GeneralDao;
import elbelor.com.blogreader.network.PostLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogListFragment_MembersInjector implements MembersInjector<BlogListFragment> {
  /**
   * Read only inside injectMembers, and get() is called once per injection, so whether fragments
   * share one IntentStarter depends on this provider.
   */
  private final Provider<IntentStarter> intentStarterProvider;

  private final Provider<Config> configProvider;

  private final Provider<PostLoader> postLoaderProvider;

  private final Provider<GeneralDao> generalDaoProvider;

  public BlogListFragment_MembersInjector(Provider<IntentStarter> intentStarterProvider,
      Provider<Config> configProvider, Provider<PostLoader> postLoaderProvider,
      Provider<GeneralDao> generalDaoProvider) {
    this.intentStarterProvider = intentStarterProvider;
    this.configProvider = configProvider;
    this.postLoaderProvider = postLoaderProvider;
    this.generalDaoProvider = generalDaoProvider;
  }

  public static MembersInjector<BlogListFragment> create(Provider<IntentStarter> intentStarterProvider,
      Provider<Config> configProvider, Provider<PostLoader> postLoaderProvider,
      Provider<GeneralDao> generalDaoProvider) {
    return new BlogListFragment_MembersInjector(intentStarterProvider, configProvider, postLoaderProvider, generalDaoProvider);
  }

  @Override
  public void injectMembers(BlogListFragment instance) {
    // Rejects null before any provider is called, so a bad call causes no provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.intentStarter = intentStarterProvider.get();
    instance.config = configProvider.get();
    instance.postLoader = postLoaderProvider.get();
    instance.generalDao = generalDaoProvider.get();
  }

  public static void injectIntentStarter(BlogListFragment instance,
      Provider<IntentStarter> intentStarterProvider) {
    instance.intentStarter = intentStarterProvider.get();
  }

  public static void injectConfig(BlogListFragment instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }

  public static void injectPostLoader(BlogListFragment instance,
      Provider<PostLoader> postLoaderProvider) {
    instance.postLoader = postLoaderProvider.get();
  }

  public static void injectGeneralDao(BlogListFragment instance,
      Provider<GeneralDao> generalDaoProvider) {
    instance.generalDao = generalDaoProvider.get();
  }
}
