/*
 * Makes the GeneralDao, which opens the database, with the context BlogApp passes in; the
 * Singleton scope makes it once per component.
 */
package elbelor.com.blogreader.dagger;

import android.content.Context;

import elbelor.com.blogreader.dao.GeneralDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DaoModule {
  private final Context context;

  public DaoModule(Context context) {
    this.context = context;
  }

  @Provides
  @Singleton
  GeneralDao providesGeneralDao() {
    return new GeneralDao(context);
  }
}
