/*
 * Builds the object graph for the app's screens and notification job. The Builder collects the
 * module instances, and the constructor passes them to initialize. initialize wraps each module's
 * provides-factory in a DoubleCheck, so Config, IntentStarter, PostLoader and GeneralDao are each
 * created once per component and then shared. Those shared providers go into one members injector
 * per target type, and each inject overload hands its target to that injector, which fills the
 * target's injected fields. A target must be passed to inject before it reads any of those fields.
 */
package elbelor.com.blogreader.dagger;

import elbelor.com.blogreader.IntentStarter;
import elbelor.com.blogreader.PostActivity;
import elbelor.com.blogreader.PostActivity_MembersInjector;
import elbelor.com.blogreader.PostListActivity;
import elbelor.com.blogreader.PostListActivity_MembersInjector;
import elbelor.com.blogreader.SettingsActivity;
import elbelor.com.blogreader.SettingsActivity_MembersInjector;
import elbelor.com.blogreader.base.view.BlogListFragment;
import elbelor.com.blogreader.base.view.BlogListFragment_MembersInjector;
import elbelor.com.blogreader.base.view.HistoryListFragment;
import elbelor.com.blogreader.base.view.HistoryListFragment_MembersInjector;
import elbelor.com.blogreader.base.view.PostFragment;
import elbelor.com.blogreader.base.view.PostFragment_MembersInjector;
import elbelor.com.blogreader.base.view.PostListFragment;
import elbelor.com.blogreader.base.view.PostListFragment_MembersInjector;
import elbelor.com.blogreader.base.view.RandomBlogFragment;
import elbelor.com.blogreader.base.view.RandomBlogFragment_MembersInjector;
import elbelor.com.blogreader.base.view.SettingsFragment;
import elbelor.com.blogreader.base.view.SettingsFragment_MembersInjector;
import elbelor.com.blogreader.config.Config;
import elbelor.com.blogreader.dao.GeneralDao;
import elbelor.com.blogreader.network.PostLoader;
import elbelor.com.blogreader.service.NotificationService;
import elbelor.com.blogreader.service.NotificationService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfigComponent implements ConfigComponent {
  /**
   * Shared, cached Config source: every injector that needs a Config reads it from this one
   * provider, so all targets of one component get the same instance.
   */
  private Provider<Config> providesConfigProvider;

  private MembersInjector<PostListActivity> postListActivityMembersInjector;

  private MembersInjector<PostActivity> postActivityMembersInjector;

  private Provider<IntentStarter> providesIntentStarterProvider;

  private Provider<PostLoader> providesPostLoaderProvider;

  private Provider<GeneralDao> providesGeneralDaoProvider;

  private MembersInjector<PostListFragment> postListFragmentMembersInjector;

  private MembersInjector<PostFragment> postFragmentMembersInjector;

  private MembersInjector<NotificationService> notificationServiceMembersInjector;

  private MembersInjector<BlogListFragment> blogListFragmentMembersInjector;

  private MembersInjector<HistoryListFragment> historyListFragmentMembersInjector;

  private MembersInjector<RandomBlogFragment> randomBlogFragmentMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  /**
   * Private, so a component can only come from Builder.build, which has already checked that the
   * required modules are present.
   */
  private DaggerConfigComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // All four providers are assigned before any injector is created, because each injector keeps
    // the provider objects it is given; creating an injector first would hand it a null provider,
    // and its first inject would fail.
    this.providesConfigProvider =
        DoubleCheck.provider(ConfigModule_ProvidesConfigFactory.create(builder.configModule));

    this.postListActivityMembersInjector =
        PostListActivity_MembersInjector.create(providesConfigProvider);

    this.postActivityMembersInjector =
        PostActivity_MembersInjector.create(providesConfigProvider);

    // Unlike the other three modules, navigationModule is never null here, because build
    // substitutes a fresh NavigationModule when none was set.
    this.providesIntentStarterProvider =
        DoubleCheck.provider(
            NavigationModule_ProvidesIntentStarterFactory.create(builder.navigationModule));

    this.providesPostLoaderProvider =
        DoubleCheck.provider(
            PostLoaderModule_ProvidesPostLoaderFactory.create(builder.postLoaderModule));

    this.providesGeneralDaoProvider =
        DoubleCheck.provider(DaoModule_ProvidesGeneralDaoFactory.create(builder.daoModule));

    // The same provider instances are passed to every injector, so a fragment and the notification
    // service built from this component share one PostLoader and one GeneralDao.
    this.postListFragmentMembersInjector =
        PostListFragment_MembersInjector.create(
            providesIntentStarterProvider,
            providesConfigProvider,
            providesPostLoaderProvider,
            providesGeneralDaoProvider);

    this.postFragmentMembersInjector =
        PostFragment_MembersInjector.create(
            providesIntentStarterProvider, providesConfigProvider, providesPostLoaderProvider);

    this.notificationServiceMembersInjector =
        NotificationService_MembersInjector.create(
            providesGeneralDaoProvider, providesPostLoaderProvider);

    this.blogListFragmentMembersInjector =
        BlogListFragment_MembersInjector.create(
            providesIntentStarterProvider,
            providesConfigProvider,
            providesPostLoaderProvider,
            providesGeneralDaoProvider);

    this.historyListFragmentMembersInjector =
        HistoryListFragment_MembersInjector.create(
            providesIntentStarterProvider,
            providesConfigProvider,
            providesPostLoaderProvider,
            providesGeneralDaoProvider);

    this.randomBlogFragmentMembersInjector =
        RandomBlogFragment_MembersInjector.create(
            providesIntentStarterProvider,
            providesConfigProvider,
            providesPostLoaderProvider,
            providesGeneralDaoProvider);

    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(providesConfigProvider);

    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(providesConfigProvider);
  }

  /**
   * Overloads are chosen by the argument's declared type at compile time, so a subclass passed as
   * its parent type is filled only by the parent's injector.
   */
  @Override
  public void inject(PostListActivity activity) {
    postListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PostActivity activity) {
    postActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PostListFragment fragment) {
    postListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PostFragment fragment) {
    postFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotificationService service) {
    notificationServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(BlogListFragment fragment) {
    blogListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HistoryListFragment fragment) {
    historyListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RandomBlogFragment fragment) {
    randomBlogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects module instances; setters may be called in any order and more than once, the last
   * value winning, and each rejects null with a NullPointerException from
   * Preconditions.checkNotNull.
   */
  public static final class Builder {
    private ConfigModule configModule;

    private NavigationModule navigationModule;

    private PostLoaderModule postLoaderModule;

    private DaoModule daoModule;

    private Builder() {}

    /**
     * Modules are checked in a fixed order, so when several are missing the error names the first
     * missing one of ConfigModule, PostLoaderModule and DaoModule; NavigationModule is the only
     * optional one, and the default is stored on this Builder, so a second build reuses that same
     * instance.
     */
    public ConfigComponent build() {
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (postLoaderModule == null) {
        throw new IllegalStateException(
            PostLoaderModule.class.getCanonicalName() + " must be set");
      }
      if (daoModule == null) {
        throw new IllegalStateException(DaoModule.class.getCanonicalName() + " must be set");
      }
      // Each build returns a new component with its own DoubleCheck caches, so two components
      // never share their Config, PostLoader or other provided instances.
      return new DaggerConfigComponent(this);
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder daoModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder postLoaderModule(PostLoaderModule postLoaderModule) {
      this.postLoaderModule = Preconditions.checkNotNull(postLoaderModule);
      return this;
    }
  }
}
