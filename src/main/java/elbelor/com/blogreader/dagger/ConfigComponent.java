/*
 * The Dagger component interface from which BlogApp builds DaggerConfigComponent. Its four modules
 * supply Config, IntentStarter, PostLoader and GeneralDao, all Singleton, so each is made once per
 * component. Each inject method takes one concrete class, because Dagger fills only the fields of
 * the declared type. A new screen therefore needs its own method here.
 */
package elbelor.com.blogreader.dagger;

import elbelor.com.blogreader.PostActivity;
import elbelor.com.blogreader.PostListActivity;
import elbelor.com.blogreader.SettingsActivity;
import elbelor.com.blogreader.base.view.BlogListFragment;
import elbelor.com.blogreader.base.view.HistoryListFragment;
import elbelor.com.blogreader.base.view.PostFragment;
import elbelor.com.blogreader.base.view.PostListFragment;
import elbelor.com.blogreader.base.view.RandomBlogFragment;
import elbelor.com.blogreader.base.view.SettingsFragment;
import elbelor.com.blogreader.service.NotificationService;

import dagger.Component;

import javax.inject.Singleton;

/** The app's one component, built by BlogApp; each screen and the service inject themselves. */
@Singleton
@Component(
    modules = {ConfigModule.class, NavigationModule.class, PostLoaderModule.class, DaoModule.class})
public interface ConfigComponent {
  void inject(PostListActivity activity);

  void inject(PostActivity activity);

  void inject(PostListFragment fragment);

  void inject(PostFragment fragment);

  void inject(NotificationService service);

  void inject(BlogListFragment fragment);

  void inject(HistoryListFragment fragment);

  void inject(RandomBlogFragment fragment);

  void inject(SettingsActivity activity);

  void inject(SettingsFragment fragment);
}
