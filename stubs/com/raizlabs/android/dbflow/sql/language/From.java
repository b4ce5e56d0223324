// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A select from one model's table, with an optional where clause.
 */
public class From<TModel> {
  private final Select select;
  private final Class<TModel> table;
  private ConditionGroup where = ConditionGroup.clause();

  From(Select select, Class<TModel> table) {
    this.select = select;
    this.table = table;
  }

  public From<TModel> where(ConditionGroup conditions) {
    where = conditions;
    return this;
  }

  public long count(DatabaseWrapper wrapper) {
    return wrapper.longForQuery(getQuery(), where.getArgs());
  }

  /**
   * Each row becomes a model through the table's adapter.
   */
  public List<TModel> queryList() {
    ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
    DatabaseWrapper wrapper = FlowManager.getDatabaseForTable(table).getWritableDatabase();
    List<TModel> models = new ArrayList<>();
    try (Cursor cursor = wrapper.rawQuery(getQuery(), where.getArgs())) {
      while (cursor.moveToNext()) {
        TModel model = adapter.newInstance();
        adapter.loadFromCursor(cursor, model);
        models.add(model);
      }
    }
    return models;
  }

  private String getQuery() {
    String query = select.getQuery() + " FROM " + FlowManager.getTableName(table);
    return where.getQuery().isEmpty() ? query : query + " WHERE " + where.getQuery();
  }
}
