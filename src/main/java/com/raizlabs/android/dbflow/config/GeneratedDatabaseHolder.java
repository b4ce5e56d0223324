/*
 * Holds the map from model classes to database definitions, filled by passing itself to the
 * ChapterDatabaseChapterInfo_Database constructor.
 */
package com.raizlabs.android.dbflow.config;

/**
 * Registers this app's databases; FlowManager.init creates it.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new ChapterDatabaseChapterInfo_Database(this);
  }
}
