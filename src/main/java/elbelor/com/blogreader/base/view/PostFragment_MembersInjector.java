/*
 * Sets the intentStarter, config and postLoader fields of a PostFragment from three javax.inject
 * providers. This injector has no generalDao provider. A call to injectMembers asks each stored
 * provider for one value and writes it directly into the fragment. The static inject methods write
 * a single field from a provider the caller passes in.
 */
package elbelor.com.blogreader.base.view;

import elbelor.com.blogreader.IntentStarter;
import elbelor.com.blogreader.config.Config;
import elbelor.com.blogreader.network.PostLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<IntentStarter> intentStarterProvider;

  private final Provider<Config> configProvider;

  private final Provider<PostLoader> postLoaderProvider;

  public PostFragment_MembersInjector(Provider<IntentStarter> intentStarterProvider,
      Provider<Config> configProvider, Provider<PostLoader> postLoaderProvider) {
    this.intentStarterProvider = intentStarterProvider;
    this.configProvider = configProvider;
    this.postLoaderProvider = postLoaderProvider;
  }

  public static MembersInjector<PostFragment> create(Provider<IntentStarter> intentStarterProvider,
      Provider<Config> configProvider, Provider<PostLoader> postLoaderProvider) {
    return new PostFragment_MembersInjector(intentStarterProvider, configProvider, postLoaderProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The writes run in this order, so a provider that throws leaves the later fields unset and
    // the earlier ones already assigned.
    instance.intentStarter = intentStarterProvider.get();
    instance.config = configProvider.get();
    instance.postLoader = postLoaderProvider.get();
  }

  public static void injectIntentStarter(PostFragment instance,
      Provider<IntentStarter> intentStarterProvider) {
    instance.intentStarter = intentStarterProvider.get();
  }

  public static void injectConfig(PostFragment instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }

  public static void injectPostLoader(PostFragment instance,
      Provider<PostLoader> postLoaderProvider) {
    instance.postLoader = postLoaderProvider.get();
  }
}
