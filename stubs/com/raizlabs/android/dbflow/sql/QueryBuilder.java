// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

  /**
   * Puts back quotes around a name that does not have them yet.
   */
  public static String quoteIfNeeded(String name) {
    return name.startsWith("`") && name.endsWith("`") ? name : "`" + name + "`";
  }
}
