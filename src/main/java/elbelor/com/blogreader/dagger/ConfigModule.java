/*
 * Returns the one Config that BlogApp built and passed in, rather than making one, so every
 * injection gets that same object.
 */
package elbelor.com.blogreader.dagger;

import elbelor.com.blogreader.config.Config;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ConfigModule {
  private final Config config;

  public ConfigModule(Config config) {
    this.config = config;
  }

  @Provides
  @Singleton
  Config providesConfig() {
    return config;
  }
}
