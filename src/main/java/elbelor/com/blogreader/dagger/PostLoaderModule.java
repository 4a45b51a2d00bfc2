/*
 * Supplies one PostLoader per component, made with its no-argument constructor, shared by the list
 * fragments.
 */
package elbelor.com.blogreader.dagger;

import elbelor.com.blogreader.network.PostLoader;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PostLoaderModule {

  @Provides
  @Singleton
  PostLoader providesPostLoader() {
    return new PostLoader();
  }
}
