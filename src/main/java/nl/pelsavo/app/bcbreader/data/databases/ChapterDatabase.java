package nl.pelsavo.app.bcbreader.data.databases;

/**
 * The database that holds chapters and their pages; ChapterDatabaseChapterInfo_Database defines it.
 */
public class ChapterDatabase {
}
