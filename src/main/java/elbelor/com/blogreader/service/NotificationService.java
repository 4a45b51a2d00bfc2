/*
 * Background job that checks every saved blog for a newer post and shows a notification for it.
 * onCreate fills generalDao and postLoader from the app's component, which must happen before
 * onStartJob uses them. onStartJob hands the work to an AsyncTask and returns at once. For each
 * blog, the task fetches the posts and picks the one with the latest date; if that date is after
 * the blog's stored last-post time, it posts a notification and saves the new time through the
 * DAO. The task then reports the job finished without asking for a reschedule.
 */
package elbelor.com.blogreader.service;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import elbelor.com.blogreader.BlogApp;
import elbelor.com.blogreader.PostListActivity;
import elbelor.com.blogreader.R;
import elbelor.com.blogreader.dao.GeneralDao;
import elbelor.com.blogreader.domain.Blog;
import elbelor.com.blogreader.domain.Post;
import elbelor.com.blogreader.network.PostLoader;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jsoup.Jsoup;

import rx.Observable;
import rx.observables.MathObservable;

public class NotificationService extends JobService {

  /**
   * Used both to read all blogs and to save each blog's updated last-post time.
   */
  @Inject GeneralDao generalDao;
  @Inject PostLoader postLoader;

  @Override
  public void onCreate() {
    super.onCreate();
    ((BlogApp) getApplication()).getConfigComponent().inject(this);
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    // The anonymous task keeps a reference to this service to reach its injected fields, its
    // contexts and jobFinished; the lint warning for that is suppressed.
    @SuppressLint("StaticFieldLeak")
    AsyncTask task =
        new AsyncTask() {

          @Override
          protected Object doInBackground(Object[] objects) {
            Log.d("pushNotification", "startTask");
            // With no stored blogs the loop body never runs, and the job finishes straight away
            // with no notification.
            List<Blog> blogs = generalDao.getDaoSession().getBlogDao().loadAll();
            for (final Blog blog : blogs) {
              final Observable<Post> postList = postLoader.getPostList(blog.getLink());
              // isEmpty is checked first, so a blog with no posts gets no max computation and no
              // notification; when it has posts, postList is subscribed a second time for the max.
              postList
                  .isEmpty()
                  .subscribe(
                      isEmpty -> {
                        if (!isEmpty) {
                          // The comparator orders posts by date, so posts dated 10:00, 12:00 and
                          // 11:00 yield the 12:00 post as the single emitted item.
                          Observable<Post> max =
                              MathObservable.from(postList)
                                  .max((post, post2) -> post.getDate().compareTo(post2.getDate()));
                          // The check below is a strict greater-than: with a stored time of 1500,
                          // a newest post at 1500 is not notified again, while one at 1501 is.
                          max.subscribe(
                              post -> {
                                // Only notify about a post newer than the last one seen for this blog
                                if (post.getDate().getTime() > blog.getLastPostTime()) {
                                  Log.d("pushNotification", "push");
                                  String stringToNotify;
                                  // Content is preferred and the description is used only when
                                  // content is null; the text is unescaped for HTML4 entities and
                                  // then for HTML3 entities before the markup is stripped.
                                  stringToNotify =
                                      StringEscapeUtils.unescapeHtml4(
                                          post.getContent() != null
                                              ? post.getContent()
                                              : post.getDescription());
                                  stringToNotify =
                                      StringEscapeUtils.unescapeHtml3(stringToNotify);
                                  try {
                                    // Keeps only the visible text, so "<p>Hi <b>all</b></p>"
                                    // becomes "Hi all"; if parsing throws, the unescaped string
                                    // with its markup still in it is used as the notification
                                    // text.
                                    stringToNotify = Jsoup.parse(stringToNotify).text();
                                  } catch (Throwable e) {
                                    Log.w("jsoup", e.getMessage());
                                  }
                                  Intent intent =
                                      new Intent(
                                          getBaseContext(), PostListActivity.class);
                                  // CLEAR_TOP with SINGLE_TOP brings an existing PostListActivity
                                  // to the front and reuses it instead of stacking another copy.
                                  intent.setFlags(
                                      Intent.FLAG_ACTIVITY_CLEAR_TOP
                                          | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                  // Every blog's notification gets the same request code 0 and an
                                  // equal intent, so tapping any of them opens the same post list.
                                  PendingIntent pIntent =
                                      PendingIntent.getActivity(
                                          getBaseContext(), 0, intent, 0);
                                  // The title is the post's title and the text is the stripped
                                  // content; auto-cancel removes the notification once it is
                                  // tapped.
                                  NotificationCompat.Builder mBuilder =
                                      new NotificationCompat.Builder(
                                              getApplicationContext())
                                          .setSmallIcon(R.drawable.ic_star_border_white_36dp)
                                          .setContentTitle(post.getTitle())
                                          .setContentText(stringToNotify)
                                          .setContentIntent(pIntent)
                                          .setAutoCancel(true);

                                  // Big-text style lets the expanded notification show the whole
                                  // stripped text rather than a single truncated line.
                                  NotificationCompat.BigTextStyle bigText =
                                      new NotificationCompat.BigTextStyle();
                                  bigText.bigText(stringToNotify);
                                  mBuilder.setStyle(bigText);

                                  NotificationManager mNotificationManager =
                                      (NotificationManager)
                                          getSystemService(
                                              Context.NOTIFICATION_SERVICE);
                                  // Each blog has its own id, so the notifications of several
                                  // blogs in one run all stay visible.
                                  mNotificationManager.notify(
                                      blog.getId().intValue(), mBuilder.build());
                                  // The notified post's date, so that a later run notifies any
                                  // post dated after it.
                                  blog.setLastPostTime(post.getDate().getTime());
                                  // Saving the updated blog is what keeps this post from being
                                  // notified again on the next run; without the update, the new
                                  // time would exist only in memory.
                                  generalDao.getDaoSession().getBlogDao().update(blog);
                                }
                              },
                              e -> Log.w("pushNotification", e));
                        }
                      },
                      // A blog that fails to load is skipped; the others are still checked.
                      e -> Log.w("pushNotification", e));
            }
            // Passing false means the job does not ask to be rescheduled; this is called on the
            // background thread once the loop over the blogs has ended.
            jobFinished(params, false);
            return null;
          }
        };
    task.execute();
    Log.d("NotificationService", "onStart");
    // Returning true tells the dispatcher work is still pending, until the AsyncTask calls
    // jobFinished.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
      Log.d("NotificationService", "onStop");
      // Returning true asks the dispatcher to retry the job when it is stopped early; the running
      // AsyncTask is not cancelled here.
      return true;
  }
}
