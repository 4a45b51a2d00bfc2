/*
 * Exposes PostLoaderModule.providesPostLoader as a Dagger Factory whose get asks the module each
 * time and rejects a null result with a NullPointerException. The component wraps it in
 * DoubleCheck, so the module is asked at most once per component.
 */
package elbelor.com.blogreader.dagger;

import elbelor.com.blogreader.network.PostLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class PostLoaderModule_ProvidesPostLoaderFactory implements Factory<PostLoader> {
  private final PostLoaderModule module;

  public PostLoaderModule_ProvidesPostLoaderFactory(PostLoaderModule module) {
    this.module = module;
  }

  @Override
  public PostLoader get() {
    return Preconditions.checkNotNull(
        module.providesPostLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostLoader> create(PostLoaderModule module) {
    return new PostLoaderModule_ProvidesPostLoaderFactory(module);
  }
}
