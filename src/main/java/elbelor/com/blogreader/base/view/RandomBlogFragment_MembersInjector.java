/*
 * Sets the intentStarter, config, postLoader and generalDao fields of a RandomBlogFragment from
 * four javax.inject providers kept by this injector. Nothing is resolved when the injector is
 * built. injectMembers checks the target for null and then writes the four fields in order,
 * calling get() once on each provider. The static inject methods write one field at a time from a
 * provider given by the caller. The fragment's fields are assigned directly and must stay visible
 * to this package.
 */
package elbelor.com.blogreader.base.view;

import elbelor.com.blogreader.IntentStarter;
import elbelor.com.blogreader.config.Config;
import elbelor.com.blogreader.dao.GeneralDao;
import elbelor.com.blogreader.network.PostLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomBlogFragment_MembersInjector implements MembersInjector<RandomBlogFragment> {
  private final Provider<IntentStarter> intentStarterProvider;

  private final Provider<Config> configProvider;

  private final Provider<PostLoader> postLoaderProvider;

  private final Provider<GeneralDao> generalDaoProvider;

  public RandomBlogFragment_MembersInjector(Provider<IntentStarter> intentStarterProvider,
      Provider<Config> configProvider, Provider<PostLoader> postLoaderProvider,
      Provider<GeneralDao> generalDaoProvider) {
    this.intentStarterProvider = intentStarterProvider;
    this.configProvider = configProvider;
    this.postLoaderProvider = postLoaderProvider;
    this.generalDaoProvider = generalDaoProvider;
  }

  public static MembersInjector<RandomBlogFragment> create(
      Provider<IntentStarter> intentStarterProvider, Provider<Config> configProvider,
      Provider<PostLoader> postLoaderProvider, Provider<GeneralDao> generalDaoProvider) {
    return new RandomBlogFragment_MembersInjector(intentStarterProvider, configProvider, postLoaderProvider, generalDaoProvider);
  }

  @Override
  public void injectMembers(RandomBlogFragment instance) {
    // The null check comes first, so no provider runs for a null target and the caller gets a
    // NullPointerException with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.intentStarter = intentStarterProvider.get();
    instance.config = configProvider.get();
    instance.postLoader = postLoaderProvider.get();
    instance.generalDao = generalDaoProvider.get();
  }

  public static void injectIntentStarter(RandomBlogFragment instance,
      Provider<IntentStarter> intentStarterProvider) {
    // Skips the null check that injectMembers performs, so a null instance fails only when the
    // field is written.
    instance.intentStarter = intentStarterProvider.get();
  }

  public static void injectConfig(RandomBlogFragment instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }

  public static void injectPostLoader(RandomBlogFragment instance,
      Provider<PostLoader> postLoaderProvider) {
    instance.postLoader = postLoaderProvider.get();
  }

  public static void injectGeneralDao(RandomBlogFragment instance,
      Provider<GeneralDao> generalDaoProvider) {
    instance.generalDao = generalDaoProvider.get();
  }
}
