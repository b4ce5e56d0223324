// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class BaseContentProvider {

  /**
   * Gives a table's property for a column name.
   */
  public interface PropertyConverter {
    IProperty fromName(String name);
  }
}
