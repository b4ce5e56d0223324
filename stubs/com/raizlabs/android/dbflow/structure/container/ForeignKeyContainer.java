// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

import java.util.Map;

/**
 * The key values that link to a row of another table.
 */
public class ForeignKeyContainer<TModel> extends ModelContainer<TModel, Map<String, Object>> {

  public ForeignKeyContainer(Class<TModel> table) {
    super(table);
  }

  /**
   * Puts the value under the property's plain column name, as put(String, Object) does.
   */
  public void put(BaseProperty property, Object value) {
    put(property.getColumnName(), value);
  }
}
