// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * A model's values kept by plain column name, such as "number".
 */
public class ModelContainer<TModel, DataClass> {
  private final Class<TModel> table;
  private final Map<String, Object> data = new HashMap<>();

  public ModelContainer(Class<TModel> table) {
    this.table = table;
  }

  public void put(String columnName, Object value) {
    data.put(columnName, value);
  }

  /**
   * Puts the default of the column's type in the container adapter's columnMap: 0 for a
   * primitive, null for a boxed type.
   */
  public void putDefault(String columnName) {
    Class<?> type = FlowManager.getContainerAdapter(table).columnMap.get(columnName);
    put(columnName, type != null && type.isPrimitive() ? 0 : null);
  }

  public String getStringValue(String columnName) {
    Object value = data.get(columnName);
    return value == null ? null : String.valueOf(value);
  }

  public Double getDoubleValue(String columnName) {
    Number value = (Number) data.get(columnName);
    return value == null ? null : value.doubleValue();
  }

  public Integer getIntegerValue(String columnName) {
    Number value = (Number) data.get(columnName);
    return value == null ? null : value.intValue();
  }

  public int getIntValue(String columnName) {
    Number value = (Number) data.get(columnName);
    return value == null ? 0 : value.intValue();
  }
}
