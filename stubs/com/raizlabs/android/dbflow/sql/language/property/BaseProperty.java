// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * A column of a table.
 */
public abstract class BaseProperty implements IProperty {
  private final String columnName;

  /**
   * The table argument is dropped here, while DBFlow's property keeps it and returns it from
   * getTable.
   */
  protected BaseProperty(Class<?> table, String columnName) {
    this.columnName = columnName;
  }

  public String getColumnName() {
    return columnName;
  }

  /**
   * The back-quoted column name, as SQL and ContentValues take it.
   */
  @Override
  public String getCursorKey() {
    return QueryBuilder.quoteIfNeeded(columnName);
  }
}
