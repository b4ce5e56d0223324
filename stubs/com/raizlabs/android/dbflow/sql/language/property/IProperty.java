// Stand-in for DBFlow 3 (served by no registry we reach): only what this project calls.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Something to select: a column or a function.
 */
public interface IProperty {
  String getCursorKey();
}
