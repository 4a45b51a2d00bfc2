/*
 * Drives the app end to end under Robolectric. Each test starts activities from the intents the
 * app itself queued, idles the main looper until a ListFragment's list is loaded, and reads the
 * screen through shadows. Feeds come from a FeedServer on the loopback address, made per test
 * instance and stopped after each test. Reflection reads private fields to check that screens and
 * the notification service hold the same objects. Job tests check scheduling and completion
 * through GooglePlayDriver.SCHEDULED and JobService.FINISHED.
 */
package elbelor.com.blogreader;

import static android.os.Looper.getMainLooper;
import static elbelor.com.blogreader.FeedServer.feed;
import static elbelor.com.blogreader.FeedServer.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import elbelor.com.blogreader.dao.BlogDao;
import elbelor.com.blogreader.dao.GeneralDao;
import elbelor.com.blogreader.domain.Blog;
import elbelor.com.blogreader.domain.Post;
import elbelor.com.blogreader.service.NotificationService;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The app's jobs, from its start as Robolectric makes it: BlogApp, then the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * A day apart, so a blog saved at June 11 sees a June 10 item as old and a June 12 item as new.
   */
  private static final String JUNE_10 = "Tue, 10 Jun 2003 04:00:00 GMT";
  private static final String JUNE_11 = "Wed, 11 Jun 2003 04:00:00 GMT";
  private static final String JUNE_12 = "Thu, 12 Jun 2003 04:00:00 GMT";

  private final FeedServer server;
  /**
   * Robolectric has already created the application, running BlogApp.onCreate once; tests call
   * app.onCreate() again to check that saved state survives it.
   */
  private final BlogApp app = (BlogApp) RuntimeEnvironment.getApplication();

  public AppTest() throws Exception {
    server = new FeedServer();
  }

  @After
  public void stop() {
    server.close();
  }

  private static Activity start(Intent intent) throws Exception {
    // The activity class is looked up by name from the intent's component; setup() drives it
    // through create, start and resume.
    Class<?> type = Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
  }

  private Activity launch() throws Exception {
    return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  /** Starts the activity that the app asked for last. */
  private Activity next() throws Exception {
    // getNextStartedActivity removes the intent it returns, so each call consumes one started
    // activity.
    return start(shadowOf(app).getNextStartedActivity());
  }

  private Activity openTwoPosts() throws Exception {
    String feed = feed(item("One", "d", null, JUNE_10), item("Two", "d", null, JUNE_11));
    new IntentStarter().startPostListActivity(app, server.serve("/two", feed));
    return next();
  }

  /** The list that the activity shows, once it is loaded. */
  private static ListView list(Activity activity) throws InterruptedException {
    // Idles the main looper and sleeps between tries so that work posted from other threads can
    // arrive; 500 tries of 10 ms give up after about five seconds.
    for (int wait = 0; wait < 500; wait++) {
      shadowOf(getMainLooper()).idle();
      ListFragment screen =
          (ListFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
      if (screen.getListAdapter() != null) {
        return screen.getListView();
      }
      Thread.sleep(10);
    }
    throw new AssertionError("no list");
  }

  private static List<String> items(ListView list) {
    List<String> items = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      // Items read as their toString: the link for a Blog, the title for a Post.
      items.add(list.getAdapter().getItem(i).toString());
    }
    return items;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static Object field(Object object, String name) throws Exception {
    // Walks up the superclasses so that a private field declared in a parent is found too; a name
    // that no class declares ends in a NullPointerException once getSuperclass returns null.
    for (Class<?> type = object.getClass(); ; type = type.getSuperclass()) {
      for (java.lang.reflect.Field field : type.getDeclaredFields()) {
        if (field.getName().equals(name)) {
          field.setAccessible(true);
          return field.get(object);
        }
      }
    }
  }

  private static void addBlog(Activity activity, String link) {
    // Idles first so the options menu exists, and again after the click so the save has taken
    // effect.
    shadowOf(getMainLooper()).idle();
    shadowOf(activity).clickMenuItem(R.id.add_blog);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText(link);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(getMainLooper()).idle();
  }

  @Test
  public void screensAndServiceShareTheComponentsObjects() throws Exception {
    PostListActivity activity = (PostListActivity) launch();
    Object blogs = activity.getFragmentManager().findFragmentById(android.R.id.content);
    Object service = Robolectric.buildService(NotificationService.class).create().get();
    // assertSame, not assertEquals: the screens and the service must hold the very same instances.
    assertSame(activity.config, field(blogs, "config"));
    assertSame(field(blogs, "postLoader"), field(service, "postLoader"));
    assertSame(field(blogs, "generalDao"), field(service, "generalDao"));
  }

  @Test
  public void addsBlogsAndOpensOne() throws Exception {
    Activity activity = launch();
    addBlog(activity, "http://blog/a.xml");
    // The blank link must not be saved: the list below has only the two real links.
    addBlog(activity, " ");
    addBlog(activity, "http://blog/b.xml");
    // After onCreate runs again, the relaunched list still shows both blogs in the order they were
    // added.
    app.onCreate();
    ListView blogs = list(launch());
    assertEquals(List.of("http://blog/a.xml", "http://blog/b.xml"), items(blogs));
    shadowOf(blogs).performItemClick(1);
    assertEquals("http://blog/b.xml", next().getIntent().getStringExtra(IntentStarter.LINK));
  }

  @Test
  public void listsABlogsPostsAndOpensOne() throws Exception {
    ListView posts = list(openTwoPosts());
    assertEquals(List.of("One", "Two"), items(posts));
    shadowOf(posts).performItemClick(1);
    assertEquals("Two", text(next(), R.id.title));
    // A feed that answers 404 gives an empty list rather than an error screen.
    new IntentStarter().startPostListActivity(app, server.serve("/none", null));
    assertEquals(List.of(), items(list(next())));
  }

  @Test
  public void showsAPostsTitleAndPlainText() throws Exception {
    IntentStarter starter = new IntentStarter();
    // Content wins over description, and its HTML is reduced to text: "<p>A <b>b</b></p>" shows as
    // "A b".
    starter.startPostActivity(app, new Post(null, "T", "l", "<p>d</p>", "<p>A <b>b</b></p>", null));
    Activity post = next();
    assertEquals("T", text(post, R.id.title));
    assertEquals("A b", text(post, R.id.text));
    // With no content, the description's text is shown: "<p>de<i>sc</i></p>" gives "desc".
    starter.startPostActivity(app, new Post(null, "T", "l", "<p>de<i>sc</i></p>", null, null));
    assertEquals("desc", text(next(), R.id.text));
  }

  @Test
  public void historyListsOpenedPostsLatestFirstEachOnce() throws Exception {
    Activity activity = openTwoPosts();
    // Opens One, then Two, so history lists Two first; opening One again from history moves it
    // back to the top, which is why after the restart the order is One, Two, each post listed
    // once.
    shadowOf(list(activity)).performItemClick(0);
    shadowOf(list(activity)).performItemClick(1);
    shadowOf(activity).clickMenuItem(R.id.history);
    ListView history = list(activity);
    assertEquals(List.of("Two", "One"), items(history));
    shadowOf(history).performItemClick(1);
    assertEquals("One", text(next(), R.id.title));
    app.onCreate();
    activity = launch();
    shadowOf(activity).clickMenuItem(R.id.history);
    assertEquals(List.of("One", "Two"), items(list(activity)));
  }

  @Test
  public void randomBlogShowsThePostsOfASavedBlog() throws Exception {
    Activity activity = launch();
    shadowOf(activity).clickMenuItem(R.id.random_blog);
    ListView empty = list(activity);
    assertEquals(0, empty.getAdapter().getCount());
    // With no saved blogs, the empty view shows the no_blogs string.
    assertEquals(app.getString(R.string.no_blogs), ((TextView) empty.getEmptyView()).getText());
    activity = launch();
    addBlog(activity, server.serve("/a", feed(item("A1", "d", null, JUNE_10))));
    addBlog(activity, server.serve("/b", feed(item("B1", "d", null, JUNE_10))));
    shadowOf(activity).clickMenuItem(R.id.random_blog);
    List<String> posts = items(list(activity));
    // The blog is picked at random, so either blog's single post passes.
    assertTrue(posts.toString(), posts.equals(List.of("A1")) || posts.equals(List.of("B1")));
  }

  @Test
  public void settingsSwitchCancelsAndSchedulesTheJob() throws Exception {
    // BlogApp's start scheduled the job before the test began.
    assertTrue(GooglePlayDriver.SCHEDULED.containsKey(BlogApp.NOTIFICATION_JOB));
    Activity activity = launch();
    shadowOf(activity).clickMenuItem(R.id.settings);
    ListView settings = next().findViewById(android.R.id.list);
    // The first settings item is the notification switch: one click cancels the job, onCreate
    // leaves it off, and a second click schedules it again.
    shadowOf(settings).performItemClick(0);
    assertFalse(GooglePlayDriver.SCHEDULED.containsKey(BlogApp.NOTIFICATION_JOB));
    app.onCreate();
    assertFalse(GooglePlayDriver.SCHEDULED.containsKey(BlogApp.NOTIFICATION_JOB));
    shadowOf(settings).performItemClick(0);
    assertTrue(GooglePlayDriver.SCHEDULED.containsKey(BlogApp.NOTIFICATION_JOB));
  }

  @Test
  public void notifiesEachBlogsNewPostOnce() throws Exception {
    Job job = GooglePlayDriver.SCHEDULED.get(BlogApp.NOTIFICATION_JOB);
    assertTrue(job.isRecurring());
    JobService service = Robolectric.buildService(job.getService()).create().get();
    BlogDao blogs = ((GeneralDao) field(service, "generalDao")).getDaoSession().getBlogDao();
    long june11 = new Date(JUNE_11).getTime();
    String newer = item("New", "d", "<p>So <b>new</b> &amp;amp; fine</p>", JUNE_12);
    String old = item("Old", "d", null, JUNE_10);
    // Every blog is saved at June 11: /gone answers 404, /new has a June 12 item, /old only a June
    // 10 item, and /empty no items, so exactly one notification is expected.
    blogs.insert(new Blog(null, server.serve("/gone", null), june11));
    blogs.insert(new Blog(null, server.serve("/new", feed(old, newer)), june11));
    blogs.insert(new Blog(null, server.serve("/old", feed(old)), june11));
    blogs.insert(new Blog(null, server.serve("/empty", feed()), june11));
    // Runs AsyncTasks inline, so the whole job is done when onStartJob returns.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    assertTrue(service.onStartJob(job));
    assertEquals(List.of(job), JobService.FINISHED);
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    List<Notification> shown = shadowOf(manager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("New", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    assertEquals("So new & fine", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT) + "");
    // Clears the DAO's identity cache so loadAll reads the times from the database, not from the
    // objects cached in memory.
    blogs.detachAll();
    List<Long> times = new ArrayList<>();
    blogs.loadAll().forEach(blog -> times.add(blog.getLastPostTime()));
    // Only /new moves on, to June 12; a failed fetch, an old item or an empty feed leaves the time
    // unchanged.
    assertEquals(List.of(june11, new Date(JUNE_12).getTime(), june11, june11), times);
    // /old now has a June 12 item, so the second run adds exactly one notification; /new, already
    // at June 12, is not notified again.
    server.serve("/old", feed(item("Later", "d", null, JUNE_12)));
    service.onStartJob(job);
    assertEquals(2, shadowOf(manager).getAllNotifications().size());
    // Tapping the first notification opens the post list.
    shown.get(0).contentIntent.send();
    assertEquals(PostListActivity.class, next().getClass());
    assertTrue(service.onStopJob(job));
  }
}
