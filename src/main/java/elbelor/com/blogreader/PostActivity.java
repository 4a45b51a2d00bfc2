/*
 * Injects config from the app's component and shows PostFragment, which reads the Post from the
 * extras.
 */
package elbelor.com.blogreader;

import android.app.Activity;
import android.os.Bundle;

import elbelor.com.blogreader.base.view.PostFragment;
import elbelor.com.blogreader.config.Config;

import javax.inject.Inject;

/** Shows the post that IntentStarter hands over. */
public class PostActivity extends Activity {

  @Inject Config config;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((BlogApp) getApplication()).getConfigComponent().inject(this);
    // After recreation the fragment manager restores the fragment, so adding again would stack a
    // second copy.
    if (savedInstanceState == null) {
      IntentStarter.show(this, new PostFragment());
    }
  }
}
