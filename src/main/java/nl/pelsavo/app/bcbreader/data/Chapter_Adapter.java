/*
 * Maps Chapter objects to rows of the Chapter table and back for the DBFlow ORM. Fields are
 * written either into ContentValues by column key or into a prepared statement by position, in the
 * same column order as the insert query, and are read back from a Cursor by column name. Save,
 * insert, update and delete first apply the same action to each of the chapter's page
 * descriptions, then act on the chapter row itself; delete also clears the in-memory list. Rows
 * are identified by the number column, which is the table's primary key.
 */
package nl.pelsavo.app.bcbreader.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * This is used internally by generated code.
 */
public final class Chapter_Adapter extends ModelAdapter<Chapter> {
  public Chapter_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Chapter> getModelClass() {
    return Chapter.class;
  }

  @Override
  public final String getTableName() {
    // Backticks quote the name as an SQL identifier, matching the quoting in the query strings
    // below.
    return "`Chapter`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Chapter_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      Chapter model) {
    // Each nullable field is written as an explicit NULL when unset rather than skipped, so its
    // key is always present in the values.
    if (model.number != null) {
      values.put(Chapter_Table.number.getCursorKey(),  model.number);
    } else {
      values.putNull( Chapter_Table.number.getCursorKey());
    }

    if (model.title != null) {
      values.put(Chapter_Table.title.getCursorKey(),  model.title);
    } else {
      values.putNull( Chapter_Table.title.getCursorKey());
    }

    if (model.description != null) {
      values.put(Chapter_Table.description.getCursorKey(),  model.description);
    } else {
      values.putNull( Chapter_Table.description.getCursorKey());
    }

    if (model.pageCount != null) {
      values.put(Chapter_Table.pageCount.getCursorKey(),  model.pageCount);
    } else {
      values.putNull( Chapter_Table.pageCount.getCursorKey());
    }

    if (model.totalPages != null) {
      values.put(Chapter_Table.totalPages.getCursorKey(),  model.totalPages);
    } else {
      values.putNull( Chapter_Table.totalPages.getCursorKey());
    }

    if (model.yearPublished != null) {
      values.put(Chapter_Table.yearPublished.getCursorKey(),  model.yearPublished);
    } else {
      values.putNull( Chapter_Table.yearPublished.getCursorKey());
    }

    // lastPageRead is read through its getter and put without a null check, unlike the fields
    // above.
    values.put(Chapter_Table.lastPageRead.getCursorKey(),  model.getLastPageRead());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      Chapter model) {
    // Inserts and updates use the same column set, so this just delegates.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      Chapter model, int start) {
    // start is incremented before each bind, so with start 0 the six fields land at positions 1
    // through 6, in the placeholder order of the insert query.
    if (model.number != null) {
      statement.bindDouble(start += 1,  model.number);
    } else {
      statement.bindNull( start += 1);
    }

    if (model.title != null) {
      statement.bindString(start += 1,  model.title);
    } else {
      statement.bindNull( start += 1);
    }

    if (model.description != null) {
      statement.bindString(start += 1,  model.description);
    } else {
      statement.bindNull( start += 1);
    }

    if (model.pageCount != null) {
      statement.bindLong(start += 1,  model.pageCount);
    } else {
      statement.bindNull( start += 1);
    }

    if (model.totalPages != null) {
      statement.bindLong(start += 1,  model.totalPages);
    } else {
      statement.bindNull( start += 1);
    }

    if (model.yearPublished != null) {
      statement.bindString(start += 1,  model.yearPublished);
    } else {
      statement.bindNull( start += 1);
    }

    // start + 1 gives position 7, the last placeholder; no increment is needed because nothing
    // follows.
    statement.bindLong(start + 1,  model.getLastPageRead());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      Chapter model) {
    // An offset of 0 makes the first value bind to position 1, since SQLite statement parameters
    // count from 1.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Chapter`(`number`,`title`,`description`,`pageCount`,`totalPages`,`yearPublished`,`lastPageRead`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Chapter`(`number`,`title`,`description`,`pageCount`,`totalPages`,`yearPublished`,`lastPageRead`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // number is a REAL primary key, so a chapter number such as 1.5 is allowed and each number
    // identifies at most one row.
    return "CREATE TABLE IF NOT EXISTS `Chapter`(`number` REAL,`title` TEXT,`description` TEXT,`pageCount` INTEGER,`totalPages` INTEGER,`yearPublished` TEXT,`lastPageRead` INTEGER, PRIMARY KEY(`number`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      Chapter model) {
    // getColumnIndex returns -1 when the cursor lacks the column, as with a projection that omits
    // it; a missing column and an SQL NULL both leave the field null.
    int index_number= cursor.getColumnIndex("number");
    if(index_number != -1 && !cursor.isNull(index_number)) {
      model.number = cursor.getDouble(index_number);
    } else {
      model.number = null;
    }

    int index_title= cursor.getColumnIndex("title");
    if(index_title != -1 && !cursor.isNull(index_title)) {
      model.title = cursor.getString(index_title);
    } else {
      model.title = null;
    }

    int index_description= cursor.getColumnIndex("description");
    if(index_description != -1 && !cursor.isNull(index_description)) {
      model.description = cursor.getString(index_description);
    } else {
      model.description = null;
    }

    int index_pageCount= cursor.getColumnIndex("pageCount");
    if(index_pageCount != -1 && !cursor.isNull(index_pageCount)) {
      model.pageCount = cursor.getInt(index_pageCount);
    } else {
      model.pageCount = null;
    }

    int index_totalPages= cursor.getColumnIndex("totalPages");
    if(index_totalPages != -1 && !cursor.isNull(index_totalPages)) {
      model.totalPages = cursor.getInt(index_totalPages);
    } else {
      model.totalPages = null;
    }

    int index_yearPublished= cursor.getColumnIndex("yearPublished");
    if(index_yearPublished != -1 && !cursor.isNull(index_yearPublished)) {
      model.yearPublished = cursor.getString(index_yearPublished);
    } else {
      model.yearPublished = null;
    }

    int index_lastPageRead= cursor.getColumnIndex("lastPageRead");
    if(index_lastPageRead != -1 && !cursor.isNull(index_lastPageRead)) {
      model.setLastPageRead(cursor.getInt(index_lastPageRead));
    } else {
      // Unlike the other fields, a missing or NULL lastPageRead becomes 0 rather than null.
      model.setLastPageRead(0);
    }
    model.getPageDescriptions();
  }

  @Override
  public final boolean exists(Chapter model,
      DatabaseWrapper wrapper) {
    // Counts the rows whose number equals this chapter's number and reports true for any count
    // above zero.
    return new Select(Method.count()).from(Chapter.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      Chapter model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The clause compares only the primary key, so it matches at most one chapter row.
    clause.and(Chapter_Table.number.eq( model.number));
    return clause;
  }

  @Override
  public final void delete(Chapter model) {
    // Each page description is deleted through its own delete before the chapter row is removed.
    if (model.getPageDescriptions() != null) {
      for (BaseModel value : model.getPageDescriptions()) {
        value.delete();
      }
    }
    // Clearing the field after the loop drops the deleted pages from the in-memory chapter.
    model.pageDescriptions = null;
    super.delete(model);
  }

  @Override
  public final void delete(Chapter model, DatabaseWrapper wrapper) {
    // This is the same cascade as the plain delete, but every delete goes through the given
    // wrapper.
    if (model.getPageDescriptions() != null) {
      for (BaseModel value : model.getPageDescriptions()) {
        value.delete(wrapper);
      }
    }
    model.pageDescriptions = null;
    super.delete(model, wrapper);
  }

  @Override
  public final void save(Chapter model) {
    // Page descriptions are saved before the chapter itself; when the list is null, only the
    // chapter row is saved.
    if (model.getPageDescriptions() != null) {
      for (BaseModel value : model.getPageDescriptions()) {
        value.save();
      }
    }
    super.save(model);
  }

  @Override
  public final void insert(Chapter model) {
    // Pages are inserted ahead of the chapter row, in list order.
    if (model.getPageDescriptions() != null) {
      for (BaseModel value : model.getPageDescriptions()) {
        value.insert();
      }
    }
    super.insert(model);
  }

  @Override
  public final void update(Chapter model) {
    // Each page is updated first, then the chapter row is updated.
    if (model.getPageDescriptions() != null) {
      for (BaseModel value : model.getPageDescriptions()) {
        value.update();
      }
    }
    super.update(model);
  }

  @Override
  public final void save(Chapter model, DatabaseWrapper wrapper) {
    // This is the same cascade as the plain save, but each write uses the given wrapper, so pages
    // and chapter go through one connection.
    if (model.getPageDescriptions() != null) {
      for (BaseModel value : model.getPageDescriptions()) {
        value.save(wrapper);
      }
    }
    super.save(model, wrapper);
  }

  @Override
  public final void insert(Chapter model, DatabaseWrapper wrapper) {
    // The wrapper is passed on to every page insert as well as to the chapter insert.
    if (model.getPageDescriptions() != null) {
      for (BaseModel value : model.getPageDescriptions()) {
        value.insert(wrapper);
      }
    }
    super.insert(model, wrapper);
  }

  @Override
  public final void update(Chapter model, DatabaseWrapper wrapper) {
    // The wrapper is passed on to every page update as well as to the chapter update.
    if (model.getPageDescriptions() != null) {
      for (BaseModel value : model.getPageDescriptions()) {
        value.update(wrapper);
      }
    }
    super.update(model, wrapper);
  }

  @Override
  public final Chapter newInstance() {
    // Gives a blank Chapter for the base adapter to fill, for example through loadFromCursor.
    return new Chapter();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Looks up a column property by its name through the generated Chapter_Table class.
    return Chapter_Table.getProperty(name);
  }
}
