// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Maps one model class to its table. The forms without a wrapper use the database's own; the
 * writes do not call each other's overridable forms, so a subclass's extra work runs once.
 */
public abstract class ModelAdapter<TModel> {
  private final DatabaseDefinition databaseDefinition;

  public ModelAdapter(DatabaseDefinition databaseDefinition) {
    this.databaseDefinition = databaseDefinition;
  }

  public abstract Class<TModel> getModelClass();

  public abstract String getTableName();

  public abstract IProperty[] getAllColumnProperties();

  public abstract void bindToInsertValues(ContentValues values, TModel model);

  public abstract void bindToContentValues(ContentValues values, TModel model);

  public abstract void bindToInsertStatement(DatabaseStatement statement, TModel model, int start);

  public abstract void bindToStatement(DatabaseStatement statement, TModel model);

  public abstract String getInsertStatementQuery();

  public abstract String getCompiledStatementQuery();

  public abstract String getCreationQuery();

  public abstract void loadFromCursor(Cursor cursor, TModel model);

  public abstract boolean exists(TModel model, DatabaseWrapper wrapper);

  public abstract ConditionGroup getPrimaryConditionClause(TModel model);

  public abstract TModel newInstance();

  public abstract BaseProperty getProperty(String name);

  public boolean exists(TModel model) {
    return exists(model, databaseDefinition.getWritableDatabase());
  }

  public void save(TModel model) {
    saveModel(model, databaseDefinition.getWritableDatabase());
  }

  public void save(TModel model, DatabaseWrapper wrapper) {
    saveModel(model, wrapper);
  }

  public void insert(TModel model) {
    insertModel(model, databaseDefinition.getWritableDatabase());
  }

  public void insert(TModel model, DatabaseWrapper wrapper) {
    insertModel(model, wrapper);
  }

  public void update(TModel model) {
    updateModel(model, databaseDefinition.getWritableDatabase());
  }

  public void update(TModel model, DatabaseWrapper wrapper) {
    updateModel(model, wrapper);
  }

  public void delete(TModel model) {
    deleteModel(model, databaseDefinition.getWritableDatabase());
  }

  public void delete(TModel model, DatabaseWrapper wrapper) {
    deleteModel(model, wrapper);
  }

  private void saveModel(TModel model, DatabaseWrapper wrapper) {
    if (exists(model, wrapper)) {
      updateModel(model, wrapper);
    } else {
      insertModel(model, wrapper);
    }
  }

  private void insertModel(TModel model, DatabaseWrapper wrapper) {
    DatabaseStatement statement = wrapper.compileStatement(getInsertStatementQuery());
    try {
      bindToInsertStatement(statement, model, 0);
      // The row id from executeInsert is dropped, so the model's auto-increment key is never set
      // here, unlike DBFlow 3, which writes the new id back after an insert.
      statement.executeInsert();
    } finally {
      statement.close();
    }
  }

  private void updateModel(TModel model, DatabaseWrapper wrapper) {
    ContentValues values = new ContentValues();
    bindToContentValues(values, model);
    ConditionGroup where = getPrimaryConditionClause(model);
    wrapper.update(getTableName(), values, where.getQuery(), where.getArgs());
  }

  /**
   * No write in this stub sends a model-change notification, and delete leaves the model's
   * auto-increment key as it is, unlike DBFlow 3, which notifies listeners and resets that key to
   * zero.
   */
  private void deleteModel(TModel model, DatabaseWrapper wrapper) {
    ConditionGroup where = getPrimaryConditionClause(model);
    wrapper.delete(getTableName(), where.getQuery(), where.getArgs());
  }
}
