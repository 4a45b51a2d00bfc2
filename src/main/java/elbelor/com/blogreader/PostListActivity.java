package elbelor.com.blogreader;

import android.app.Activity;
import android.app.Fragment;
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
      Fragment fragment =
          getIntent().hasExtra(IntentStarter.LINK) ? new PostListFragment() : new BlogListFragment();
      fragment.setArguments(getIntent().getExtras());
      getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
  }
}
