// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One SQLite database: its settings, its models and their adapters. The tables are made from the
 * adapters' creation queries, in the order the models were added.
 */
public abstract class DatabaseDefinition {
  protected final List<Class<?>> models = new ArrayList<>();
  protected final Map<String, Class<?>> modelTableNames = new HashMap<>();
  protected final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();
  protected final Map<Class<?>, ModelContainerAdapter<?>> modelContainerAdapters = new HashMap<>();
  private DatabaseWrapper database;

  public abstract Class getAssociatedDatabaseClassFile();

  public abstract boolean isForeignKeysSupported();

  public abstract boolean isInMemory();

  public abstract boolean backupEnabled();

  public abstract boolean areConsistencyChecksEnabled();

  public abstract int getDatabaseVersion();

  public abstract String getDatabaseName();

  public synchronized DatabaseWrapper getWritableDatabase() {
    if (database == null) {
      SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(),
          isInMemory() ? null : getDatabaseName(), null, getDatabaseVersion()) {
        @Override
        public void onConfigure(SQLiteDatabase db) {
          db.setForeignKeyConstraintsEnabled(isForeignKeysSupported());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
          for (Class<?> model : models) {
            db.execSQL(modelAdapters.get(model).getCreationQuery());
          }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
          // No migrations are defined.
        }
      };
      database = new DatabaseWrapper(helper.getWritableDatabase());
    }
    return database;
  }
}
