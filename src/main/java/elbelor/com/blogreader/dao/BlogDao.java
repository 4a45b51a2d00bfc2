/*
 * greenDAO mapper between Blog objects and the BLOG table: createTable defines the columns,
 * bindValues writes an entity into a statement, and readEntity builds a Blog from a cursor row.
 * Column positions must agree in all three and with Properties. The _id key is copied back into
 * the entity after insert by updateKeyAfterInsert.
 */
package elbelor.com.blogreader.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import elbelor.com.blogreader.domain.Blog;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "BLOG", the saved blogs. */
public class BlogDao extends AbstractDao<Blog, Long> {

  public static final String TABLENAME = "BLOG";

  /** The entity's properties, in column order; greenDAO finds them by this class's name. */
  public static class Properties {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    public static final Property Link = new Property(1, String.class, "link", false, "LINK");
    public static final Property LastPostTime =
        new Property(2, long.class, "lastPostTime", false, "LAST_POST_TIME");
  }

  public BlogDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  public static void createTable(Database db, boolean ifNotExists) {
    db.execSQL(
        "CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BLOG\" ("
            + "\"_id\" INTEGER PRIMARY KEY ,"
            + "\"LINK\" TEXT,"
            + "\"LAST_POST_TIME\" INTEGER NOT NULL );");
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, Blog entity) {
    stmt.clearBindings();
    // An id or link left unbound after clearBindings is written as NULL, and a NULL _id makes
    // SQLite pick the row id.
    if (entity.getId() != null) {
      stmt.bindLong(1, entity.getId());
    }
    if (entity.getLink() != null) {
      stmt.bindString(2, entity.getLink());
    }
    // lastPostTime is a primitive and always bound, matching the NOT NULL column.
    stmt.bindLong(3, entity.getLastPostTime());
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, Blog entity) {
    // Wraps the platform statement so both overloads share one set of bindings.
    bindValues(new StandardDatabaseStatement(stmt), entity);
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset) ? null : cursor.getLong(offset);
  }

  @Override
  public Blog readEntity(Cursor cursor, int offset) {
    // Reads offset, offset+1 and offset+2 in Properties order; a NULL LINK stays null.
    return new Blog(
        readKey(cursor, offset),
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
        cursor.getLong(offset + 2));
  }

  /** Only refresh() reads into an existing entity, and the app never refreshes one. */
  @Override
  public void readEntity(Cursor cursor, Blog entity, int offset) {
    throw new UnsupportedOperationException("refresh");
  }

  @Override
  protected final Long updateKeyAfterInsert(Blog entity, long rowId) {
    // Copies the new row id into the entity, so a Blog inserted with a null id has its id
    // afterwards.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  public Long getKey(Blog entity) {
    return entity != null ? entity.getId() : null;
  }

  @Override
  public boolean hasKey(Blog entity) {
    // Unlike getKey, this assumes a non-null entity.
    return entity.getId() != null;
  }

  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }
}
