/*
 * Registers the Blog and Post DAOs for schema version 1 and opens DaoSessions over the database it
 * was given; createAllTables runs both CREATE TABLE statements.
 */
package elbelor.com.blogreader.dao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** The schema (version 1): the tables of Blog and Post. */
public class DaoMaster extends AbstractDaoMaster {
  public static final int SCHEMA_VERSION = 1;

  public static void createAllTables(Database db, boolean ifNotExists) {
    BlogDao.createTable(db, ifNotExists);
    PostDao.createTable(db, ifNotExists);
  }

  public DaoMaster(Database db) {
    super(db, SCHEMA_VERSION);
    registerDaoClass(BlogDao.class);
    registerDaoClass(PostDao.class);
  }

  /**
   * The Session identity scope caches entities by key within one session, so loading the same id
   * twice returns the same object.
   */
  @Override
  public DaoSession newSession() {
    return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
  }

  @Override
  public DaoSession newSession(IdentityScopeType type) {
    return new DaoSession(db, type, daoConfigMap);
  }
}
