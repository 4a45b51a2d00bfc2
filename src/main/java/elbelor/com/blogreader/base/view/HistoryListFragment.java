/*
 * Reuses PostListFragment's list and tap handling but loads from the POST table instead of a feed.
 * It orders by id descending, and each tap re-inserts the post with a fresh id, so the latest
 * opened comes first.
 */
package elbelor.com.blogreader.base.view;

import elbelor.com.blogreader.dagger.ConfigComponent;
import elbelor.com.blogreader.dao.PostDao;

/** The posts opened before, the latest first; a tap opens one again. */
public class HistoryListFragment extends PostListFragment {

  @Override
  void inject(ConfigComponent component) {
    component.inject(this);
  }

  @Override
  void load() {
    setPosts(
        generalDao
            .getDaoSession()
            .getPostDao()
            .queryBuilder()
            .orderDesc(PostDao.Properties.Id)
            .list());
  }
}
