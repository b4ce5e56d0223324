/*
 * Registers the ChapterInfo database with a DatabaseHolder and maps the Chapter and Page tables to
 * it. The constructor fills the inherited lookups by model class and by table name, so each model
 * can find its database, its adapter and its table. Only Chapter also gets a container adapter.
 * The overrides fix the settings: version 1, stored on disk, with foreign keys, backups and
 * consistency checks all turned off.
 */
package com.raizlabs.android.dbflow.config;

import nl.pelsavo.app.bcbreader.data.Chapter;
import nl.pelsavo.app.bcbreader.data.Chapter_Adapter;
import nl.pelsavo.app.bcbreader.data.Chapter_Container;
import nl.pelsavo.app.bcbreader.data.Page;
import nl.pelsavo.app.bcbreader.data.Page_Adapter;
import nl.pelsavo.app.bcbreader.data.databases.ChapterDatabase;

public final class ChapterDatabaseChapterInfo_Database extends DatabaseDefinition {
  public ChapterDatabaseChapterInfo_Database(DatabaseHolder holder) {
    // Registering both classes here lets the holder resolve either model back to this database
    // definition.
    holder.putDatabaseForTable(Chapter.class, this);
    holder.putDatabaseForTable(Page.class, this);

    models.add(Chapter.class);
    modelTableNames.put("Chapter", Chapter.class);
    modelAdapters.put(Chapter.class, new Chapter_Adapter(holder, this));
    modelContainerAdapters.put(Chapter.class, new Chapter_Container(holder, this));

    models.add(Page.class);
    modelTableNames.put("Page", Page.class);
    modelAdapters.put(Page.class, new Page_Adapter(holder, this));
  }

  @Override
  public final Class getAssociatedDatabaseClassFile() {
    return ChapterDatabase.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    return 1;
  }

  @Override
  public final String getDatabaseName() {
    return "ChapterInfo";
  }
}
