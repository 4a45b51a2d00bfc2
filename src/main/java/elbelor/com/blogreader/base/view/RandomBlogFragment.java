/*
 * Picks one saved blog with a new Random and reuses showPosts for its link. With no saved blogs it
 * sets an empty list, so the no-blogs text shows instead.
 */
package elbelor.com.blogreader.base.view;

import elbelor.com.blogreader.R;
import elbelor.com.blogreader.dagger.ConfigComponent;
import elbelor.com.blogreader.domain.Blog;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/** The posts of a saved blog picked at random; with no saved blog, an empty list says so. */
public class RandomBlogFragment extends PostListFragment {

  @Override
  void inject(ConfigComponent component) {
    component.inject(this);
  }

  @Override
  void load() {
    List<Blog> blogs = generalDao.getDaoSession().getBlogDao().loadAll();
    if (blogs.isEmpty()) {
      setEmptyText(getString(R.string.no_blogs));
      setPosts(Collections.emptyList());
    } else {
      // nextInt(size) returns 0 to size-1; with three blogs it picks index 0, 1 or 2.
      showPosts(blogs.get(new Random().nextInt(blogs.size())).getLink());
    }
  }
}
