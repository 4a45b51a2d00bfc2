/*
 * Opens the database file blog-reader-db on the calling thread when constructed, and keeps one
 * DaoSession over it for every caller.
 */
package elbelor.com.blogreader.dao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/** Opens the app's database, creating its tables the first time, and holds one DaoSession. */
public class GeneralDao {
  private final DaoSession daoSession;

  public GeneralDao(Context context) {
    Database db =
        new DatabaseOpenHelper(context, "blog-reader-db", DaoMaster.SCHEMA_VERSION) {
          @Override
          public void onCreate(Database db) {
            // Runs only when the file is first created, so there are no tables yet and IF NOT
            // EXISTS is not needed.
            DaoMaster.createAllTables(db, false);
          }
        }.getWritableDb();
    // newSession() uses the Session identity scope.
    daoSession = new DaoMaster(db).newSession();
  }

  public DaoSession getDaoSession() {
    return daoSession;
  }
}
