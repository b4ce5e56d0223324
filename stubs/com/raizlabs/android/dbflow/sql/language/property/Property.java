// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> extends BaseProperty {

  public Property(Class<?> table, String columnName) {
    super(table, columnName);
  }

  public Condition eq(T value) {
    return new Condition(getCursorKey(), value);
  }
}
