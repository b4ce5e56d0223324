// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * The open SQLite database that the adapters read and write.
 */
public class DatabaseWrapper {
  /**
   * In DBFlow 3, DatabaseWrapper is an interface; this stub is one concrete class over
   * SQLiteDatabase.
   */
  private final SQLiteDatabase database;

  public DatabaseWrapper(SQLiteDatabase database) {
    this.database = database;
  }

  public DatabaseStatement compileStatement(String sql) {
    return new DatabaseStatement(database.compileStatement(sql));
  }

  public Cursor rawQuery(String sql, String[] args) {
    return database.rawQuery(sql, args);
  }

  public long longForQuery(String sql, String[] args) {
    return DatabaseUtils.longForQuery(database, sql, args);
  }

  public long insert(String table, ContentValues values) {
    return database.insertOrThrow(table, null, values);
  }

  public int update(String table, ContentValues values, String where, String[] args) {
    return database.update(table, values, where, args);
  }

  public int delete(String table, String where, String[] args) {
    return database.delete(table, where, args);
  }
}
