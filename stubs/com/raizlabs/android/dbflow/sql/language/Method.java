// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * An SQL function to select.
 */
public class Method implements IProperty {
  private final String query;

  private Method(String query) {
    this.query = query;
  }

  public static Method count() {
    return new Method("COUNT(*)");
  }

  @Override
  public String getCursorKey() {
    return query;
  }
}
