/*
 * Builds one BlogDao and one PostDao from copies of the master's configs, each with an identity
 * scope of the requested type, and registers them by entity class.
 */
package elbelor.com.blogreader.dao;

import elbelor.com.blogreader.domain.Blog;
import elbelor.com.blogreader.domain.Post;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** One session over the database, with a DAO for each entity. */
public class DaoSession extends AbstractDaoSession {
  private final BlogDao blogDao;
  private final PostDao postDao;

  public DaoSession(
      Database db,
      IdentityScopeType type,
      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
    super(db);
    // Cloned so the identity scope set up here belongs to this session alone and is not shared
    // with other sessions from the same master.
    DaoConfig blogDaoConfig = daoConfigMap.get(BlogDao.class).clone();
    blogDaoConfig.initIdentityScope(type);
    DaoConfig postDaoConfig = daoConfigMap.get(PostDao.class).clone();
    postDaoConfig.initIdentityScope(type);
    blogDao = new BlogDao(blogDaoConfig, this);
    postDao = new PostDao(postDaoConfig, this);
    // Registering by entity class lets the session's generic methods find the DAO for a Blog or a
    // Post.
    registerDao(Blog.class, blogDao);
    registerDao(Post.class, postDao);
  }

  public BlogDao getBlogDao() {
    return blogDao;
  }

  public PostDao getPostDao() {
    return postDao;
  }
}
