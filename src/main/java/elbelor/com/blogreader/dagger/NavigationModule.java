/*
 * Supplies one IntentStarter per component, made with no arguments, shared by every screen.
 */
package elbelor.com.blogreader.dagger;

import elbelor.com.blogreader.IntentStarter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NavigationModule {

  @Provides
  @Singleton
  IntentStarter providesIntentStarter() {
    return new IntentStarter();
  }
}
