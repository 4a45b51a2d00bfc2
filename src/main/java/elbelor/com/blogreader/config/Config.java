/*
 * Reads the notify setting from the default SharedPreferences on every call, so it sees whatever
 * the settings screen wrote last.
 */
package elbelor.com.blogreader.config;

import android.content.Context;
import android.preference.PreferenceManager;

/** The app's settings, kept in its default SharedPreferences, where the settings screen writes. */
public class Config {
  /** The key of the "Notify about new posts" switch. */
  public static final String NOTIFY = "notify";

  private final Context context;

  public Config(Context context) {
    this.context = context;
  }

  /** Whether new posts are notified; on until the switch is turned off. */
  public boolean isNotify() {
    // True is the default, so notifying is on before the switch is ever touched.
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(NOTIFY, true);
  }
}
