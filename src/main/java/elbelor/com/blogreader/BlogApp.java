/*
 * Builds, once per process, the Dagger component that every activity, fragment and the
 * notification service inject themselves from, and hands it out through getConfigComponent.
 * onCreate makes one Config, passes it into ConfigModule, and asks that same Config whether to
 * schedule the recurring new-post job. The settings switch also calls setNotificationJob to turn
 * the job on or off. The component exists only after onCreate has run, so nothing can get it
 * earlier.
 */
package elbelor.com.blogreader;

import android.app.Application;

import elbelor.com.blogreader.config.Config;
import elbelor.com.blogreader.dagger.ConfigComponent;
import elbelor.com.blogreader.dagger.ConfigModule;
import elbelor.com.blogreader.dagger.DaggerConfigComponent;
import elbelor.com.blogreader.dagger.DaoModule;
import elbelor.com.blogreader.dagger.PostLoaderModule;
import elbelor.com.blogreader.service.NotificationService;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Trigger;

/** Builds the one component that the screens and the service inject themselves from. */
public class BlogApp extends Application {
  /** The dispatcher's tag of the new-post job. */
  public static final String NOTIFICATION_JOB = "new-posts";

  /**
   * Null until onCreate builds it; screens reach it by casting the application to BlogApp.
   */
  private ConfigComponent configComponent;

  @Override
  public void onCreate() {
    super.onCreate();
    Config config = new Config(this);
    configComponent =
        DaggerConfigComponent.builder()
            .configModule(new ConfigModule(config))
            .postLoaderModule(new PostLoaderModule())
            .daoModule(new DaoModule(this))
            .build();
    // Start-up only schedules, never cancels; with the switch off nothing is done here.
    if (config.isNotify()) {
      setNotificationJob(true);
    }
  }

  public ConfigComponent getConfigComponent() {
    return configComponent;
  }

  /** Schedules NotificationService to run about every hour, or cancels it. */
  public void setNotificationJob(boolean on) {
    FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
    if (on) {
      // mustSchedule throws if scheduling fails instead of returning a result code; the window
      // lets the job run between 2700 and 3600 seconds, that is 45 to 60 minutes, after it was
      // last due.
      dispatcher.mustSchedule(
          dispatcher
              .newJobBuilder()
              .setService(NotificationService.class)
              .setTag(NOTIFICATION_JOB)
              .setRecurring(true)
              .setTrigger(Trigger.executionWindow(45 * 60, 60 * 60))
              .build());
    } else {
      // Cancelling finds the job by tag, so it must be the same tag used when scheduling.
      dispatcher.cancel(NOTIFICATION_JOB);
    }
  }
}
