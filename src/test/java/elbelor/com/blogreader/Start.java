/*
 * Lets the app be started and looked at from the command line without a device. main runs the
 * Screen test through JUnitCore: Robolectric creates the application, the launcher activity is
 * built from the package's launch intent, and its title, menu titles and visible views are printed
 * as text. Failures print their traces to stderr, and the exit code is 1, otherwise 0.
 */
package elbelor.com.blogreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: under Robolectric, as a device starts the app, BlogApp and then the launcher
 * activity; prints what its screen shows.
 */
public class Start {

  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(Screen.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  public static class Screen {
    @Test
    public void show() throws Exception {
      Application app = RuntimeEnvironment.getApplication();
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Class<? extends Activity> launcher =
          Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
      // Idles the main looper so that work posted during setup has run before the screen is
      // printed.
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName());
      System.out.println("== " + activity.getTitle());
      Menu menu = shadowOf(activity).getOptionsMenu();
      StringBuilder items = new StringBuilder("menu:");
      for (int i = 0; i < menu.size(); i++) {
        items.append(" [").append(menu.getItem(i).getTitle()).append(']');
      }
      System.out.println(items);
      print(activity.findViewById(android.R.id.content));
    }

    /**
     * Walks the view tree depth first; a view that is not VISIBLE is skipped with all its
     * children. AdapterView is tested before ViewGroup because it is one, so a list prints its
     * items via toString rather than its child views; a list with no adapter prints "list of 0:".
     */
    private static void print(View view) {
      if (view.getVisibility() != View.VISIBLE) {
        return;
      }
      if (view instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) view;
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
        System.out.println("list of " + count + ":");
        for (int i = 0; i < count; i++) {
          System.out.println("  " + list.getAdapter().getItem(i));
        }
      } else if (view instanceof TextView) {
        System.out.println(((TextView) view).getText());
      } else if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          print(((ViewGroup) view).getChildAt(i));
        }
      }
    }
  }
}
