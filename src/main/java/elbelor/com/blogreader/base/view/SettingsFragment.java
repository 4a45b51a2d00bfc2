/*
 * Shows the preferences from R.xml.settings and watches the switch under Config.NOTIFY, turning
 * the recurring job on or off through BlogApp on each change. Config reads the same key from the
 * default preferences when the app starts.
 */
package elbelor.com.blogreader.base.view;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import elbelor.com.blogreader.BlogApp;
import elbelor.com.blogreader.R;
import elbelor.com.blogreader.config.Config;

import javax.inject.Inject;

/** The "Notify about new posts" switch: off cancels the new-post job, on schedules it again. */
public class SettingsFragment extends PreferenceFragment {

  @Inject Config config;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((BlogApp) context.getApplicationContext()).getConfigComponent().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.settings);
    findPreference(Config.NOTIFY)
        .setOnPreferenceChangeListener(
            (preference, on) -> {
              ((BlogApp) getActivity().getApplication()).setNotificationJob((Boolean) on);
              // Returning true lets the preference store the new value; false would keep the old
              // one.
              return true;
            });
  }
}
