// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.sql.language.property;

public class IntProperty extends BaseProperty {

  public IntProperty(Class<?> table, String columnName) {
    super(table, columnName);
  }
}
