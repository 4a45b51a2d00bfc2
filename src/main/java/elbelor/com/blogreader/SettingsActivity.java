/*
 * Injects config from the app's component and shows SettingsFragment with the notify switch.
 */
package elbelor.com.blogreader;

import android.app.Activity;
import android.os.Bundle;

import elbelor.com.blogreader.base.view.SettingsFragment;
import elbelor.com.blogreader.config.Config;

import javax.inject.Inject;

/**
 * Started by IntentStarter with no extras, so the fragment it shows gets null arguments.
 */
public class SettingsActivity extends Activity {

  @Inject Config config;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((BlogApp) getApplication()).getConfigComponent().inject(this);
    // On recreation the restored fragment is already there; adding again would stack a second
    // copy.
    if (savedInstanceState == null) {
      IntentStarter.show(this, new SettingsFragment());
    }
  }
}
