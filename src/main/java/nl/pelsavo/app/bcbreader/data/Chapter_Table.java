/*
 * Holds one static column descriptor per Chapter column and resolves column names back to those
 * descriptors, for query building and for DBFlow's content-provider support.
 */
package nl.pelsavo.app.bcbreader.data;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Chapter_Table {
  /**
   * Lets content-provider code turn a column name into its descriptor by delegating to
   * getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return Chapter_Table.getProperty(name);
    }
  };

  public static final Property<Double> number = new Property<Double>(Chapter.class, "number");

  public static final Property<String> title = new Property<String>(Chapter.class, "title");

  public static final Property<String> description = new Property<String>(Chapter.class, "description");

  public static final Property<Integer> pageCount = new Property<Integer>(Chapter.class, "pageCount");

  public static final Property<Integer> totalPages = new Property<Integer>(Chapter.class, "totalPages");

  public static final Property<String> yearPublished = new Property<String>(Chapter.class, "yearPublished");

  /**
   * Declared as IntProperty to match the primitive int column in the container mapping; the other
   * six columns use boxed Property types.
   */
  public static final IntProperty lastPageRead = new IntProperty(Chapter.class, "lastPageRead");

  /**
   * Builds a new array on each call, listing the columns in the same order the insert binding
   * uses.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{number,title,description,pageCount,totalPages,yearPublished,lastPageRead};
  }

  /**
   * Adds backticks when needed before the lookup, so both title and `title` return the title
   * descriptor. Any other name, including a column of another table, throws
   * IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`number`": {
        return number;
      }
      case "`title`": {
        return title;
      }
      case "`description`": {
        return description;
      }
      case "`pageCount`": {
        return pageCount;
      }
      case "`totalPages`": {
        return totalPages;
      }
      case "`yearPublished`": {
        return yearPublished;
      }
      case "`lastPageRead`": {
        return lastPageRead;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
