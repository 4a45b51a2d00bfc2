/*
 * Common base of the list screens hosted in PostListActivity. It injects its fields from the app's
 * component on attach, fills the list once the activity exists, and shows the shared main menu.
 * Subclasses supply inject, which calls the component's method for their own class, and load.
 * History and random blog replace the current list in the content area and go on the back stack,
 * while settings starts its own activity.
 */
package elbelor.com.blogreader.base.view;

import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import elbelor.com.blogreader.BlogApp;
import elbelor.com.blogreader.IntentStarter;
import elbelor.com.blogreader.R;
import elbelor.com.blogreader.config.Config;
import elbelor.com.blogreader.dagger.ConfigComponent;
import elbelor.com.blogreader.dao.GeneralDao;
import elbelor.com.blogreader.network.PostLoader;

import javax.inject.Inject;

/** A list screen of PostListActivity: the injected fields and the menu that all of them show. */
public abstract class BaseListFragment extends ListFragment {

  /**
   * These fields are set in onAttach, before onCreate and load, so load can use them.
   */
  @Inject IntentStarter intentStarter;
  @Inject Config config;
  @Inject PostLoader postLoader;
  @Inject GeneralDao generalDao;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The component's inject methods are typed per class, so the abstract call lets each subclass
    // pick its own overload.
    inject(((BlogApp) context.getApplicationContext()).getConfigComponent());
  }

  /** Each fragment injects itself through its own method of the component. */
  abstract void inject(ConfigComponent component);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is never called and the fragment adds no menu items.
    setHasOptionsMenu(true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after the activity's onCreate, so getActivity() and the list view are ready when load
    // sets adapters.
    load();
  }

  /** Fills the list. */
  abstract void load();

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.main, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.history:
        show(new HistoryListFragment());
        return true;
      case R.id.random_blog:
        show(new RandomBlogFragment());
        return true;
      case R.id.settings:
        intentStarter.startSettingsActivity(getActivity());
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * replace swaps the content area's fragment, and addToBackStack(null) lets Back return to the
   * previous list.
   */
  private void show(Fragment fragment) {
    getFragmentManager()
        .beginTransaction()
        .replace(android.R.id.content, fragment)
        .addToBackStack(null)
        .commit();
  }
}
