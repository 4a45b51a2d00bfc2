/*
 * Builds explicit intents between the three activities, putting the feed link or the Post into
 * named extras. show() then hands those same extras to the fragment an activity puts up as its
 * content. The keys LINK and POST are shared with PostListActivity, which tests for LINK, and with
 * the fragments, which read them back from their arguments.
 */
package elbelor.com.blogreader;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import elbelor.com.blogreader.domain.Post;

/** Starts the app's three activities, with what each one shows in its extras. */
public class IntentStarter {
  /** The feed link of the blog whose posts PostListActivity lists. */
  public static final String LINK = "link";
  /** The Post that PostActivity shows. */
  public static final String POST = "post";

  public void startPostListActivity(Context context, String link) {
    context.startActivity(new Intent(context, PostListActivity.class).putExtra(LINK, link));
  }

  public void startPostActivity(Context context, Post post) {
    context.startActivity(new Intent(context, PostActivity.class).putExtra(POST, post));
  }

  public void startSettingsActivity(Context context) {
    context.startActivity(new Intent(context, SettingsActivity.class));
  }

  /** Shows the fragment as the activity's content, with the extras the activity got. */
  static void show(Activity activity, Fragment fragment) {
    // Copies the extras so LINK or POST is readable through getArguments(); an intent with no
    // extras gives null arguments.
    fragment.setArguments(activity.getIntent().getExtras());
    activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
  }
}
