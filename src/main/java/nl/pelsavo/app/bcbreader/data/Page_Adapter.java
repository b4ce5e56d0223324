/*
 * Maps Page objects to and from the `Page` table through DBFlow's ModelAdapter, reading and
 * writing fields through getters and setters. The table has four columns: the linked chapter's
 * number held in a foreign-key container, a description, and the page and chapter numbers that
 * together form the primary key. The insert query text, the creation query and both bind methods
 * list the columns in the same order, so bind positions line up with the placeholders. exists and
 * getPrimaryConditionClause match rows on the page and chapter pair.
 */
package nl.pelsavo.app.bcbreader.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class Page_Adapter extends ModelAdapter<Page> {

  public Page_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Page> getModelClass() {
    return Page.class;
  }

  @Override
  public final String getTableName() {
    return "`Page`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Page_Table.getAllColumnProperties();
  }

  /**
   * Writes the foreign key from the container's number entry. A null container and a container
   * without a number both produce NULL, so a page can be stored without a linked chapter.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Page model) {
    if (model.chapterForeignKeyContainer != null) {
      if (model.chapterForeignKeyContainer.getDoubleValue("number") != null) {
        values.put(Page_Table.chapterForeignKeyContainer_number.getCursorKey(), model.chapterForeignKeyContainer.getDoubleValue("number"));
      } else {
        values.putNull(Page_Table.chapterForeignKeyContainer_number.getCursorKey());
      }
    } else {
      values.putNull(Page_Table.chapterForeignKeyContainer_number.getCursorKey());
    }

    if (model.getDescription() != null) {
      values.put(Page_Table.description.getCursorKey(), model.getDescription());
    } else {
      values.putNull(Page_Table.description.getCursorKey());
    }

    // page and chapter are the two primary-key columns; a null in either is stored as NULL in the
    // values.
    if (model.getPage() != null) {
      values.put(Page_Table.page.getCursorKey(), model.getPage());
    } else {
      values.putNull(Page_Table.page.getCursorKey());
    }

    if (model.getChapter() != null) {
      values.put(Page_Table.chapter.getCursorKey(), model.getChapter());
    } else {
      values.putNull(Page_Table.chapter.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, Page model) {
    bindToInsertValues(values, model);
  }

  /**
   * Binds the four columns at positions start+1 to start+4, in the order of the INSERT column
   * list; with start 0, for example, the page number goes to placeholder 3. page and chapter are
   * bound as doubles, matching their REAL columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Page model, int start) {
    if (model.chapterForeignKeyContainer != null) {
      if (model.chapterForeignKeyContainer.getDoubleValue("number") != null) {
        statement.bindDouble(1 + start, model.chapterForeignKeyContainer.getDoubleValue("number"));
      } else {
        statement.bindNull(1 + start);
      }
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getDescription() != null) {
      statement.bindString(2 + start, model.getDescription());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getPage() != null) {
      statement.bindDouble(3 + start, model.getPage());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getChapter() != null) {
      statement.bindDouble(4 + start, model.getChapter());
    } else {
      statement.bindNull(4 + start);
    }

  }

  /**
   * Starts at position 1, matching the four placeholders of the insert query.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Page model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * This column list must stay in the same order as the one the bind methods use.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Page`(`chapterForeignKeyContainer_number`,`description`,`page`,`chapter`) VALUES (?,?,?,?)";
  }

  /**
   * Uses the same text as the insert query, so either statement takes the same bindings.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Page`(`chapterForeignKeyContainer_number`,`description`,`page`,`chapter`) VALUES (?,?,?,?)";
  }

  /**
   * Declares page and chapter as a composite primary key. It links
   * chapterForeignKeyContainer_number to the number column of the table name FlowManager returns
   * for Chapter, with no action on update or delete. IF NOT EXISTS lets this run against a
   * database that already has the table.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Page`(`chapterForeignKeyContainer_number` REAL,`description` TEXT,`page` REAL,`chapter` REAL, PRIMARY KEY(`page`,`chapter`), FOREIGN KEY(`chapterForeignKeyContainer_number`) REFERENCES " + FlowManager.getTableName(Chapter.class) + "(`number`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  /**
   * Reads each column by name, so missing columns (index -1) are tolerated. The foreign-key
   * container is built only when its column holds a value. The other three fields are set to null
   * when their column is missing or NULL.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Page model) {
    int index_chapterForeignKeyContainer_number = cursor.getColumnIndex("chapterForeignKeyContainer_number");
    if (index_chapterForeignKeyContainer_number != -1 && !cursor.isNull(index_chapterForeignKeyContainer_number)) {
      model.chapterForeignKeyContainer = new ForeignKeyContainer<>(Chapter.class);
      model.chapterForeignKeyContainer.put("number", cursor.getDouble(index_chapterForeignKeyContainer_number));
    }

    int index_description = cursor.getColumnIndex("description");
    if (index_description != -1 && !cursor.isNull(index_description)) {
      model.setDescription(cursor.getString(index_description));
    } else {
      model.setDescription(null);
    }

    int index_page = cursor.getColumnIndex("page");
    if (index_page != -1 && !cursor.isNull(index_page)) {
      model.setPage(cursor.getDouble(index_page));
    } else {
      model.setPage(null);
    }

    int index_chapter = cursor.getColumnIndex("chapter");
    if (index_chapter != -1 && !cursor.isNull(index_chapter)) {
      model.setChapter(cursor.getDouble(index_chapter));
    } else {
      model.setChapter(null);
    }

  }

  /**
   * Counts Page rows matching both page and chapter, so the same page number under two chapters
   * counts as two separate rows.
   */
  @Override
  public final boolean exists(Page model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(Page.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  /**
   * The two conditions are joined with AND; matching on page alone would mix pages from different
   * chapters.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(Page model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Page_Table.page.eq(model.getPage()));
    clause.and(Page_Table.chapter.eq(model.getChapter()));
    return clause;
  }

  @Override
  public final Page newInstance() {
    return new Page();
  }

  /**
   * Delegates to Page_Table, so an unknown name throws IllegalArgumentException there.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return Page_Table.getProperty(name);
  }
}
