/*
 * Checks how Chapter rows and their pages are written, read and deleted through the model methods,
 * with and without an explicit DatabaseWrapper. Triggers added through Rows abort any write made
 * in the wrong order. This proves that pages are inserted before their chapter row and deleted
 * before it. Rows reads the tables directly, so each expected string lists the columns in table
 * order, with NULL written as 'null'.
 */
package nl.pelsavo.app.bcbreader.data;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteConstraintException;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import nl.pelsavo.app.bcbreader.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {

    /**
     * Builds an unsaved chapter whose pages are numbered 1 to pages, each carrying the chapter's
     * number and the description 'page p'. A pages value of 0 gives an empty list.
     */
    static Chapter chapter(double number, String title, int pages) {
        Chapter chapter = new Chapter();
        chapter.number = number;
        chapter.title = title;
        chapter.pageDescriptions = new ArrayList<>();
        for (int p = 1; p <= pages; p++) {
            Page page = new Page();
            page.setChapter(number);
            page.setPage((double) p);
            page.setDescription("page " + p);
            chapter.pageDescriptions.add(page);
        }
        return chapter;
    }

    @Test
    public void saveWritesPagesFirstThenUpdatesTheSameNumber() {
        // The trigger aborts any Page insert once its chapter row exists, so the first save must
        // write the pages before the chapter, or it throws.
        Rows.exec("CREATE TRIGGER pagesFirst BEFORE INSERT ON Page"
                + " WHEN EXISTS (SELECT 1 FROM Chapter WHERE number = NEW.chapter)"
                + " BEGIN SELECT RAISE(ABORT, 'chapter written before its pages'); END");
        Chapter chapter = chapter(1, "One", 2);
        chapter.description = "first";
        chapter.pageCount = 2;
        chapter.totalPages = 40;
        chapter.yearPublished = "2018";
        chapter.setLastPageRead(1);
        chapter.save();
        // Every field lands in its own column, including the private lastPageRead.
        assertEquals(asList("1|One|first|2|40|2018|1"), Rows.all("SELECT * FROM Chapter"));
        assertEquals(asList("1|1|page 1", "1|2|page 2"),
                Rows.all("SELECT chapter, page, description FROM Page ORDER BY page"));

        chapter.title = "One again";
        chapter.description = null;
        // The chapter row now exists, so the trigger would abort any page insert. This second save
        // therefore has to update the two stored pages and the chapter found by number 1.
        chapter.save();
        // Setting description back to null clears the stored 'first' instead of keeping it.
        assertEquals(asList("1|One again|null|2|40|2018|1"), Rows.all("SELECT * FROM Chapter"));
    }

    @Test
    public void insertUpdateAndWrapperFormsWriteEveryColumn() {
        DatabaseWrapper wrapper = FlowManager.getDatabaseForTable(Chapter.class).getWritableDatabase();
        // A null title is accepted and written as NULL.
        Chapter one = chapter(1, null, 1);
        one.insert();
        Chapter two = chapter(2, "Two", 1);
        two.insert(wrapper);
        // Insert never falls back to an update, so a second insert of number 1 hits the existing
        // key and throws.
        assertThrows(SQLiteConstraintException.class, () -> one.insert());

        one.title = "One";
        one.pageDescriptions.get(0).setDescription("changed");
        // update also rewrites the chapter's pages, as the 'changed' description read below shows.
        one.update();
        two.setLastPageRead(5);
        two.update(wrapper);
        // On a number not yet stored, save with a wrapper inserts chapter 3 and its page.
        chapter(3, "Three", 1).save(wrapper);
        assertEquals(asList("1|One|null|null|null|null|0", "2|Two|null|null|null|null|5",
                "3|Three|null|null|null|null|0"), Rows.all("SELECT * FROM Chapter ORDER BY number"));
        // The int field is stored with INTEGER storage type, not as REAL or text.
        assertEquals(asList("integer"), Rows.all("SELECT typeof(lastPageRead) FROM Chapter WHERE number = 1"));
        assertEquals(asList("1|changed", "2|page 1", "3|page 1"),
                Rows.all("SELECT chapter, description FROM Page ORDER BY chapter"));

        // Deleting chapter 2 also removes its page, which leaves pages only for chapters 1 and 3.
        two.delete(wrapper);
        assertEquals(asList("1", "3"), Rows.all("SELECT number FROM Chapter ORDER BY number"));
        assertEquals(asList("1", "3"), Rows.all("SELECT chapter FROM Page ORDER BY chapter"));
    }

    @Test
    public void loadGivesEveryFieldWithItsPages() {
        // The values are bound as strings in Chapter's column order, and chapter 2 gets nothing
        // but its number.
        Rows.exec("INSERT INTO Chapter VALUES (?, ?, ?, ?, ?, ?, ?)", "1.5", "Half", "desc", "3", "30", "2017", "7");
        Rows.exec("INSERT INTO Chapter (number) VALUES (?)", "2");
        // Page's columns are chapterForeignKeyContainer_number (left NULL here), description, page
        // and chapter. The third page belongs to chapter 3, which has no Chapter row, so neither
        // loaded chapter may pick it up.
        Rows.exec("INSERT INTO Page VALUES (NULL, ?, ?, ?)", "p1", "1", "1.5");
        Rows.exec("INSERT INTO Page VALUES (NULL, ?, ?, ?)", "p2", "2", "1.5");
        Rows.exec("INSERT INTO Page VALUES (NULL, ?, ?, ?)", "other", "1", "3");

        List<Chapter> chapters = new Select().from(Chapter.class).queryList();
        assertEquals(2, chapters.size());
        Chapter half = chapters.get(0);
        assertEquals(1.5, half.number, 0);
        assertEquals("Half", half.title);
        assertEquals("desc", half.description);
        assertEquals(Integer.valueOf(3), half.pageCount);
        assertEquals(Integer.valueOf(30), half.totalPages);
        assertEquals("2017", half.yearPublished);
        assertEquals(7, half.getLastPageRead());
        // Loading fills pageDescriptions with the Page rows whose chapter is 1.5, which are two
        // rows and leave out the chapter-3 page.
        assertEquals(2, half.pageDescriptions.size());
        assertEquals("p1", half.pageDescriptions.get(0).getDescription());
        assertEquals(2.0, half.pageDescriptions.get(1).getPage(), 0);

        Chapter bare = chapters.get(1);
        assertEquals(2.0, bare.number, 0);
        assertNull(bare.title);
        assertNull(bare.description);
        assertNull(bare.pageCount);
        assertNull(bare.totalPages);
        assertNull(bare.yearPublished);
        // The NULL lastPageRead comes back as 0 because the field is a primitive int.
        assertEquals(0, bare.getLastPageRead());
        // A chapter with no pages gets an empty list rather than null.
        assertTrue(bare.pageDescriptions.isEmpty());
    }

    @Test
    public void deleteRemovesPagesThenTheChapter() {
        chapter(1, "One", 2).save();
        chapter(2, "Two", 1).save();
        // The trigger is added after the saves and aborts deleting a chapter while any of its
        // pages remain, so delete must remove the pages first.
        Rows.exec("CREATE TRIGGER pagesFirst BEFORE DELETE ON Chapter"
                + " WHEN EXISTS (SELECT 1 FROM Page WHERE chapter = OLD.number)"
                + " BEGIN SELECT RAISE(ABORT, 'chapter deleted before its pages'); END");

        // A Chapter holding only its number is enough for exists and delete, which both go by that
        // key.
        Chapter one = new Chapter();
        one.number = 1.0;
        assertTrue(one.exists());
        one.delete();
        assertFalse(one.exists());
        // delete removed the pages without calling getPageDescriptions, which would have left a
        // list in this field.
        assertNull(one.pageDescriptions);
        assertEquals(asList("2"), Rows.all("SELECT number FROM Chapter"));
        assertEquals(asList("2"), Rows.all("SELECT chapter FROM Page"));
    }
}
