// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.structure.container;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a ModelContainer to its model's table. columnMap gives each column's Java type.
 */
public abstract class ModelContainerAdapter<TModel> {
  protected final Map<String, Class<?>> columnMap = new HashMap<>();
  private final DatabaseDefinition databaseDefinition;

  public ModelContainerAdapter(DatabaseDefinition databaseDefinition) {
    this.databaseDefinition = databaseDefinition;
  }

  public abstract Class<TModel> getModelClass();

  public abstract String getTableName();

  public abstract void bindToInsertValues(ContentValues values, ModelContainer<TModel, ?> model);

  public abstract void bindToContentValues(ContentValues values, ModelContainer<TModel, ?> model);

  public abstract void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<TModel, ?> model, int start);

  public abstract void bindToStatement(DatabaseStatement statement, ModelContainer<TModel, ?> model);

  public abstract boolean exists(ModelContainer<TModel, ?> model, DatabaseWrapper wrapper);

  public abstract ConditionGroup getPrimaryConditionClause(ModelContainer<TModel, ?> model);

  public abstract TModel toModel(ModelContainer<TModel, ?> container);

  public abstract void loadFromCursor(Cursor cursor, ModelContainer<TModel, ?> container);

  public abstract ForeignKeyContainer<TModel> toForeignKeyContainer(TModel model);

  /**
   * Writes the container's values as a row: an update when its key exists, else an insert.
   */
  public void save(ModelContainer<TModel, ?> container) {
    // This save sends no model-change notification and sets no auto-increment key on the container
    // after an insert, unlike DBFlow 3.
    DatabaseWrapper wrapper = databaseDefinition.getWritableDatabase();
    ContentValues values = new ContentValues();
    if (exists(container, wrapper)) {
      bindToContentValues(values, container);
      ConditionGroup where = getPrimaryConditionClause(container);
      wrapper.update(getTableName(), values, where.getQuery(), where.getArgs());
    } else {
      bindToInsertValues(values, container);
      wrapper.insert(getTableName(), values);
    }
  }
}
