// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * SELECT of the given properties, or of every column when none is given.
 */
public class Select {
  private final IProperty[] properties;

  public Select(IProperty... properties) {
    this.properties = properties;
  }

  public <TModel> From<TModel> from(Class<TModel> table) {
    return new From<>(this, table);
  }

  String getQuery() {
    StringBuilder query = new StringBuilder("SELECT ");
    for (int i = 0; i < properties.length; i++) {
      query.append(i > 0 ? "," : "").append(properties[i].getCursorKey());
    }
    return properties.length == 0 ? query.append("*").toString() : query.toString();
  }
}
