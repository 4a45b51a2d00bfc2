/*
 * Launcher activity that injects config and then picks its content from the extras: a LINK extra
 * shows that blog's posts through PostListFragment, and no extra shows the saved blogs through
 * BlogListFragment.
 */
package elbelor.com.blogreader;

import android.app.Activity;
import android.os.Bundle;

import elbelor.com.blogreader.base.view.BlogListFragment;
import elbelor.com.blogreader.base.view.PostListFragment;
import elbelor.com.blogreader.config.Config;

import javax.inject.Inject;

/** The launcher: the saved blogs, or, started with a feed link, that blog's posts. */
public class PostListActivity extends Activity {

  @Inject Config config;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((BlogApp) getApplication()).getConfigComponent().inject(this);
    if (savedInstanceState == null) {
      // Only the key's presence counts, so a LINK extra holding null still picks PostListFragment.
      boolean blog = getIntent().hasExtra(IntentStarter.LINK);
      IntentStarter.show(this, blog ? new PostListFragment() : new BlogListFragment());
    }
  }
}
