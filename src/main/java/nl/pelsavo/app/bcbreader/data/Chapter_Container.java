/*
 * Moves Chapter rows between model containers, Android ContentValues, prepared statements and
 * cursors for the `Chapter` table, using DBFlow's ModelContainerAdapter. Model containers are
 * value holders keyed by column name. The constructor registers each column's Java type in
 * columnMap. The bind methods read those same keys from a container, and loadFromCursor fills a
 * container that toModel can turn into a Chapter. The number column is the only key used to match
 * rows, both in exists and in the foreign-key container. Each nullable column is written as SQL
 * NULL when its container value is null, while lastPageRead is always written as an int.
 */
package nl.pelsavo.app.bcbreader.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class Chapter_Container extends ModelContainerAdapter<Chapter>  {

  /**
   * Records each column key with its Java type. The keys must match the strings read in every bind
   * and load method below. lastPageRead is the only column registered with the primitive int type;
   * the others use boxed types.
   */
  public Chapter_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    columnMap.put("number", Double.class);
    columnMap.put("title", String.class);
    columnMap.put("description", String.class);
    columnMap.put("pageCount", Integer.class);
    columnMap.put("totalPages", Integer.class);
    columnMap.put("yearPublished", String.class);
    columnMap.put("lastPageRead", int.class);

  }

  @Override
  public final Class<Chapter> getModelClass() {
    return Chapter.class;
  }

  @Override
  public final String getTableName() {
    return "`Chapter`";
  }

  /**
   * Fills ContentValues keyed by each column's cursor key. Each boxed value is checked for null,
   * so an absent container value becomes an explicit NULL rather than being left out of the
   * values.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<Chapter, ?> model) {
    Double numberContainerValue = model.getDoubleValue("number");
    if (numberContainerValue != null) {
      values.put(Chapter_Table.number.getCursorKey(), numberContainerValue);
    } else {
      values.putNull(Chapter_Table.number.getCursorKey());
    }

    String titleContainerValue = model.getStringValue("title");
    if (titleContainerValue != null) {
      values.put(Chapter_Table.title.getCursorKey(), titleContainerValue);
    } else {
      values.putNull(Chapter_Table.title.getCursorKey());
    }

    String descriptionContainerValue = model.getStringValue("description");
    if (descriptionContainerValue != null) {
      values.put(Chapter_Table.description.getCursorKey(), descriptionContainerValue);
    } else {
      values.putNull(Chapter_Table.description.getCursorKey());
    }

    Integer pageCountContainerValue = model.getIntegerValue("pageCount");
    if (pageCountContainerValue != null) {
      values.put(Chapter_Table.pageCount.getCursorKey(), pageCountContainerValue);
    } else {
      values.putNull(Chapter_Table.pageCount.getCursorKey());
    }

    Integer totalPagesContainerValue = model.getIntegerValue("totalPages");
    if (totalPagesContainerValue != null) {
      values.put(Chapter_Table.totalPages.getCursorKey(), totalPagesContainerValue);
    } else {
      values.putNull(Chapter_Table.totalPages.getCursorKey());
    }

    String yearPublishedContainerValue = model.getStringValue("yearPublished");
    if (yearPublishedContainerValue != null) {
      values.put(Chapter_Table.yearPublished.getCursorKey(), yearPublishedContainerValue);
    } else {
      values.putNull(Chapter_Table.yearPublished.getCursorKey());
    }

    // lastPageRead has no null branch: it is read through getIntValue and put as a plain int.
    values.put(Chapter_Table.lastPageRead.getCursorKey(), model.getIntValue("lastPageRead"));
  }

  /**
   * Updates reuse the insert mapping, so both carry all seven columns, including the number key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<Chapter, ?> model) {
    bindToInsertValues(values, model);
  }

  /**
   * Binds the seven columns in a fixed order at positions start+1 through start+7. With start 0,
   * title goes to index 2 and lastPageRead to 7; with start 3, they go to 5 and 10. This order
   * must match the column order of the statement the values are bound into.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<Chapter, ?> model, int start) {
    Double numberContainerValue = model.getDoubleValue("number");
    if (numberContainerValue != null) {
      statement.bindDouble(1 + start, numberContainerValue);
    } else {
      statement.bindNull(1 + start);
    }

    String titleContainerValue = model.getStringValue("title");
    if (titleContainerValue != null) {
      statement.bindString(2 + start, titleContainerValue);
    } else {
      statement.bindNull(2 + start);
    }

    String descriptionContainerValue = model.getStringValue("description");
    if (descriptionContainerValue != null) {
      statement.bindString(3 + start, descriptionContainerValue);
    } else {
      statement.bindNull(3 + start);
    }

    Integer pageCountContainerValue = model.getIntegerValue("pageCount");
    if (pageCountContainerValue != null) {
      statement.bindLong(4 + start, pageCountContainerValue);
    } else {
      statement.bindNull(4 + start);
    }

    Integer totalPagesContainerValue = model.getIntegerValue("totalPages");
    if (totalPagesContainerValue != null) {
      statement.bindLong(5 + start, totalPagesContainerValue);
    } else {
      statement.bindNull(5 + start);
    }

    String yearPublishedContainerValue = model.getStringValue("yearPublished");
    if (yearPublishedContainerValue != null) {
      statement.bindString(6 + start, yearPublishedContainerValue);
    } else {
      statement.bindNull(6 + start);
    }

    statement.bindLong(7 + start, model.getIntValue("lastPageRead"));
  }

  /**
   * Binds from position 1, which is what a statement holding only this table's columns needs.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<Chapter, ?> model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Runs a COUNT over Chapter filtered by the number condition, so a chapter exists when at least
   * one stored row has the same number.
   */
  @Override
  public final boolean exists(ModelContainer<Chapter, ?> model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(Chapter.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * Builds the row-matching condition from number alone, so two chapters with equal numbers are
   * treated as the same row by exists and by any caller of this clause.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<Chapter, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Chapter_Table.number.eq(model.getDoubleValue("number")));
    return clause;
  }

  /**
   * Copies each container entry into the Chapter field of the same name, and sets lastPageRead
   * through its setter as an int.
   */
  @Override
  public final Chapter toModel(ModelContainer<Chapter, ?> container) {
    Chapter model = new Chapter();
    model.number = container.getDoubleValue("number");
    model.title = container.getStringValue("title");
    model.description = container.getStringValue("description");
    model.pageCount = container.getIntegerValue("pageCount");
    model.totalPages = container.getIntegerValue("totalPages");
    model.yearPublished = container.getStringValue("yearPublished");
    model.setLastPageRead(container.getIntValue("lastPageRead"));
    return model;
  }

  /**
   * Looks up each column by name, so the cursor may hold the columns in any order or only some of
   * them. A column that is missing (index -1) or NULL in the current row gets putDefault for its
   * key instead of a read value.
   */
  @Override
  public final void loadFromCursor(final Cursor cursor, ModelContainer<Chapter, ?> container) {
    int indexnumber = cursor.getColumnIndex("number");
    if(indexnumber != -1 && !cursor.isNull(indexnumber)) {
      container.put("number", cursor.getDouble(indexnumber));
    } else {
      container.putDefault("number");
    }
    int indextitle = cursor.getColumnIndex("title");
    if(indextitle != -1 && !cursor.isNull(indextitle)) {
      container.put("title", cursor.getString(indextitle));
    } else {
      container.putDefault("title");
    }
    int indexdescription = cursor.getColumnIndex("description");
    if(indexdescription != -1 && !cursor.isNull(indexdescription)) {
      container.put("description", cursor.getString(indexdescription));
    } else {
      container.putDefault("description");
    }
    int indexpageCount = cursor.getColumnIndex("pageCount");
    if(indexpageCount != -1 && !cursor.isNull(indexpageCount)) {
      container.put("pageCount", cursor.getInt(indexpageCount));
    } else {
      container.putDefault("pageCount");
    }
    int indextotalPages = cursor.getColumnIndex("totalPages");
    if(indextotalPages != -1 && !cursor.isNull(indextotalPages)) {
      container.put("totalPages", cursor.getInt(indextotalPages));
    } else {
      container.putDefault("totalPages");
    }
    int indexyearPublished = cursor.getColumnIndex("yearPublished");
    if(indexyearPublished != -1 && !cursor.isNull(indexyearPublished)) {
      container.put("yearPublished", cursor.getString(indexyearPublished));
    } else {
      container.putDefault("yearPublished");
    }
    int indexlastPageRead = cursor.getColumnIndex("lastPageRead");
    if(indexlastPageRead != -1 && !cursor.isNull(indexlastPageRead)) {
      container.put("lastPageRead", cursor.getInt(indexlastPageRead));
    } else {
      container.putDefault("lastPageRead");
    }
  }

  /**
   * Wraps only the chapter's number, the key that referring rows store; the other fields are not
   * copied into the container.
   */
  @Override
  public final ForeignKeyContainer<Chapter> toForeignKeyContainer(Chapter model) {
    ForeignKeyContainer<Chapter> foreignKeyContainer = new ForeignKeyContainer<Chapter>(Chapter.class);
    foreignKeyContainer.put(Chapter_Table.number, model.number);
    return foreignKeyContainer;
  }
}
