/*
 * Lists the rows of the BLOG table through an ArrayAdapter, which shows each Blog's toString(),
 * and adds an "Add blog" item to the shared menu. The dialog's OK button inserts a new Blog and
 * reloads the list from the table. A tap passes the blog's link to a new PostListActivity, which
 * then shows PostListFragment for it.
 */
package elbelor.com.blogreader.base.view;

import android.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import elbelor.com.blogreader.R;
import elbelor.com.blogreader.dagger.ConfigComponent;
import elbelor.com.blogreader.domain.Blog;

/** The saved blogs, by feed link; "Add blog" saves another, a tap opens a blog's posts. */
public class BlogListFragment extends BaseListFragment {

  @Override
  void inject(ConfigComponent component) {
    component.inject(this);
  }

  @Override
  void load() {
    setListAdapter(
        new ArrayAdapter<>(
            getActivity(),
            android.R.layout.simple_list_item_1,
            generalDao.getDaoSession().getBlogDao().loadAll()));
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.blogs, menu);
    // Inflating the shared menu as well keeps history, random blog and settings on this screen
    // too.
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Other items go to the base class, which handles history, random blog and settings.
    if (item.getItemId() != R.id.add_blog) {
      return super.onOptionsItemSelected(item);
    }
    EditText link = new EditText(getActivity());
    link.setHint(R.string.feed_link);
    // The OK lambda captures the EditText and reads its text only when pressed; cancel just
    // dismisses.
    new AlertDialog.Builder(getActivity())
        .setTitle(R.string.add_blog)
        .setView(link)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> addBlog(link.getText()))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
    return true;
  }

  /** Saves a blog with the link given; an empty link saves nothing. */
  private void addBlog(CharSequence link) {
    String feed = link.toString().trim();
    if (!feed.isEmpty()) {
      // A null id lets SQLite assign the row id, and lastPostTime starts at 0; the table has no
      // unique link, so the same link can be saved twice.
      generalDao.getDaoSession().getBlogDao().insert(new Blog(null, feed, 0));
      // Reloads the whole table so the new row appears.
      load();
    }
  }

  @Override
  public void onListItemClick(ListView list, View view, int position, long id) {
    Blog blog = (Blog) list.getItemAtPosition(position);
    intentStarter.startPostListActivity(getActivity(), blog.getLink());
  }
}
