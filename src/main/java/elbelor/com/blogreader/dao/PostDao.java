/*
 * greenDAO mapper between Post objects and the POST table, which the app uses as its reading
 * history. createTable, bindValues, readEntity and Properties must agree on the column order _id,
 * TITLE, LINK, DESCRIPTION, CONTENT, DATE, with the date stored as milliseconds. Inserts copy the
 * new id back into the entity through updateKeyAfterInsert.
 */
package elbelor.com.blogreader.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import elbelor.com.blogreader.domain.Post;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "POST", the posts opened before (the history). */
public class PostDao extends AbstractDao<Post, Long> {

  public static final String TABLENAME = "POST";

  /** The entity's properties, in column order; greenDAO finds them by this class's name. */
  public static class Properties {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    public static final Property Title = new Property(1, String.class, "title", false, "TITLE");
    public static final Property Link = new Property(2, String.class, "link", false, "LINK");
    public static final Property Description =
        new Property(3, String.class, "description", false, "DESCRIPTION");
    public static final Property Content =
        new Property(4, String.class, "content", false, "CONTENT");
    /**
     * Stored in DATE as a long of epoch milliseconds.
     */
    public static final Property Date = new Property(5, Date.class, "date", false, "DATE");
  }

  public PostDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  public static void createTable(Database db, boolean ifNotExists) {
    // LINK has no unique constraint; PostListFragment deletes older rows with the same link before
    // inserting.
    db.execSQL(
        "CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"POST\" ("
            + "\"_id\" INTEGER PRIMARY KEY ,"
            + "\"TITLE\" TEXT,"
            + "\"LINK\" TEXT,"
            + "\"DESCRIPTION\" TEXT,"
            + "\"CONTENT\" TEXT,"
            + "\"DATE\" INTEGER);");
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, Post entity) {
    stmt.clearBindings();
    // A null id stays unbound, so SQLite assigns the row id on insert.
    if (entity.getId() != null) {
      stmt.bindLong(1, entity.getId());
    }
    // The order must follow the columns after _id, with title, link, description and content at
    // parameters 2 to 5.
    String[] texts = {
      entity.getTitle(), entity.getLink(), entity.getDescription(), entity.getContent()
    };
    // i+2 maps array index 0 to parameter 2, so content at index 3 goes to parameter 5.
    for (int i = 0; i < texts.length; i++) {
      // Null texts are left unbound and stored as NULL.
      if (texts[i] != null) {
        stmt.bindString(i + 2, texts[i]);
      }
    }
    if (entity.getDate() != null) {
      // Binds getTime() into parameter 6; a date one second past the epoch binds 1000.
      stmt.bindLong(6, entity.getDate().getTime());
    }
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, Post entity) {
    bindValues(new StandardDatabaseStatement(stmt), entity);
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset) ? null : cursor.getLong(offset);
  }

  @Override
  public Post readEntity(Cursor cursor, int offset) {
    // A NULL DATE reads back as a null Date rather than the epoch, and NULL text columns stay
    // null.
    return new Post(
        readKey(cursor, offset),
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
        cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
  }

  /** Only refresh() reads into an existing entity, and the app never refreshes one. */
  @Override
  public void readEntity(Cursor cursor, Post entity, int offset) {
    throw new UnsupportedOperationException("refresh");
  }

  @Override
  protected final Long updateKeyAfterInsert(Post entity, long rowId) {
    // Without AUTOINCREMENT, SQLite normally gives one above the current largest row id, which is
    // what the history order depends on.
    entity.setId(rowId);
    return rowId;
  }

  @Override
  public Long getKey(Post entity) {
    return entity != null ? entity.getId() : null;
  }

  @Override
  public boolean hasKey(Post entity) {
    // Unlike getKey, this assumes a non-null entity.
    return entity.getId() != null;
  }

  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }
}
