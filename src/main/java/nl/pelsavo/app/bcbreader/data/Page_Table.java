/*
 * Holds one static column descriptor per Page column and maps a column name to its descriptor.
 * Page_Adapter and content-provider code use this for column lookups.
 */
package nl.pelsavo.app.bcbreader.data;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Page_Table {
  /**
   * Delegates name lookups to getProperty for content-provider queries.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return Page_Table.getProperty(name);
    }
  };

  /**
   * Stores the linked chapter's number as a Double, the same type as Chapter's number descriptor.
   */
  public static final Property<Double> chapterForeignKeyContainer_number = new Property<Double>(Page.class, "chapterForeignKeyContainer_number");

  public static final Property<String> description = new Property<String>(Page.class, "description");

  public static final Property<Double> page = new Property<Double>(Page.class, "page");

  public static final Property<Double> chapter = new Property<Double>(Page.class, "chapter");

  /**
   * Builds a new array on each call, in the same order as the Page insert column list.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{chapterForeignKeyContainer_number,description,page,chapter};
  }

  /**
   * Quotes the name first when needed, so page and `page` both match. A name this table shares
   * with Chapter, such as description, returns this table's descriptor, and any other name throws
   * IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`chapterForeignKeyContainer_number`": {
        return chapterForeignKeyContainer_number;
      }
      case "`description`": {
        return description;
      }
      case "`page`": {
        return page;
      }
      case "`chapter`": {
        return chapter;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
