// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.config;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Knows which database definition holds each model's table.
 */
public abstract class DatabaseHolder {
  private final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();

  public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
    databaseForTable.put(table, databaseDefinition);
  }

  public DatabaseDefinition getDatabaseForTable(Class<?> table) {
    return databaseForTable.get(table);
  }

  Collection<DatabaseDefinition> getDatabaseDefinitions() {
    return new LinkedHashSet<>(databaseForTable.values());
  }
}
