// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

/**
 * Entry point: init registers the app's databases through its GeneratedDatabaseHolder and opens
 * them; the look-ups find a model's database and adapters.
 */
public final class FlowManager {
  private static Context context;
  private static DatabaseHolder databaseHolder;

  private FlowManager() {
  }

  public static synchronized void init(Context context) {
    FlowManager.context = context.getApplicationContext();
    databaseHolder = new GeneratedDatabaseHolder();
    for (DatabaseDefinition databaseDefinition : databaseHolder.getDatabaseDefinitions()) {
      databaseDefinition.getWritableDatabase();
    }
  }

  static Context getContext() {
    return context;
  }

  /**
   * A class that is not registered gives null here, while DBFlow throws InvalidDBConfiguration.
   */
  public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
    return databaseHolder.getDatabaseForTable(table);
  }

  public static String getTableName(Class<?> table) {
    return getModelAdapter(table).getTableName();
  }

  @SuppressWarnings("unchecked")
  public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> table) {
    return (ModelAdapter<TModel>) getDatabaseForTable(table).modelAdapters.get(table);
  }

  @SuppressWarnings("unchecked")
  public static <TModel> ModelContainerAdapter<TModel> getContainerAdapter(Class<TModel> table) {
    return (ModelContainerAdapter<TModel>) getDatabaseForTable(table).modelContainerAdapters.get(table);
  }
}
