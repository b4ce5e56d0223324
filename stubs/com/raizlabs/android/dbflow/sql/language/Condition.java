// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

/**
 * column = value; a null value matches NULL.
 */
public class Condition {
  final String columnName;
  final Object value;

  public Condition(String columnName, Object value) {
    this.columnName = columnName;
    this.value = value;
  }
}
