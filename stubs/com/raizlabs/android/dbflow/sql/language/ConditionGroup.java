// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions joined by AND, with their values as SQL parameters.
 */
public class ConditionGroup {
  private final StringBuilder query = new StringBuilder();
  private final List<String> args = new ArrayList<>();

  public static ConditionGroup clause() {
    return new ConditionGroup();
  }

  public ConditionGroup and(Condition condition) {
    if (query.length() > 0) {
      query.append(" AND ");
    }
    query.append(condition.columnName);
    if (condition.value == null) {
      query.append(" IS NULL");
    } else {
      query.append("=?");
      args.add(String.valueOf(condition.value));
    }
    return this;
  }

  public String getQuery() {
    return query.toString();
  }

  public String[] getArgs() {
    return args.toArray(new String[0]);
  }
}
