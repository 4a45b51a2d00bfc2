/*
 * Lists the posts that PostLoader reads for the feed link in the arguments; subclasses reuse
 * showPosts and setPosts with other sources. The feed is read on an io thread, gathered into one
 * list and delivered on the main looper. setPosts drops results that arrive after the fragment is
 * detached. A tap stores the post in the POST table as the newest history row and opens it in
 * PostActivity.
 */
package elbelor.com.blogreader.base.view;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import elbelor.com.blogreader.IntentStarter;
import elbelor.com.blogreader.dagger.ConfigComponent;
import elbelor.com.blogreader.dao.PostDao;
import elbelor.com.blogreader.domain.Post;

import java.util.Collections;
import java.util.List;

import rx.schedulers.Schedulers;

/** The posts of the blog whose feed link the activity was started with; a tap opens one. */
public class PostListFragment extends BaseListFragment {

  @Override
  void inject(ConfigComponent component) {
    component.inject(this);
  }

  @Override
  void load() {
    showPosts(getArguments().getString(IntentStarter.LINK));
  }

  /** Loads the feed off the main thread and lists its posts; a feed that fails lists none. */
  void showPosts(String link) {
    // Results are posted to the main looper's queue, so the adapter is always set on the UI
    // thread.
    Handler main = new Handler(Looper.getMainLooper());
    // toList waits for every post, so the list appears once the whole feed is read rather than
    // post by post.
    postLoader
        .getPostList(link)
        .toList()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.from(main::post))
        .subscribe(
            this::setPosts,
            error -> {
              Log.w("PostListFragment", "can't read " + link, error);
              setPosts(Collections.emptyList());
            });
  }

  void setPosts(List<Post> posts) {
    // The load can finish after the user has left, when getActivity() would be null.
    if (isAdded()) {
      setListAdapter(
          new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, posts));
    }
  }

  /** Records the post in the history, each post once and the latest on top, and opens it. */
  @Override
  public void onListItemClick(ListView list, View view, int position, long id) {
    Post post = (Post) list.getItemAtPosition(position);
    PostDao history = generalDao.getDaoSession().getPostDao();
    // Removes earlier rows with the same link, so reopening a post moves it to the top instead of
    // adding a duplicate.
    history.deleteInTx(
        history.queryBuilder().where(PostDao.Properties.Link.eq(post.getLink())).list());
    // Clearing the id makes insert assign a fresh row id above the others, which is how
    // HistoryListFragment sorts it first.
    post.setId(null);
    history.insert(post);
    intentStarter.startPostActivity(getActivity(), post);
  }
}
