/*
 * Checks that a Page row is identified by its page and chapter numbers together, and that its link
 * column may stay NULL.
 */
package nl.pelsavo.app.bcbreader.data;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;

import nl.pelsavo.app.bcbreader.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

    private static Page page(double page, double chapter, String description) {
        Page result = new Page();
        result.setPage(page);
        result.setChapter(chapter);
        result.setDescription(description);
        return result;
    }

    @Test
    public void pagesAreKeyedOnPageAndChapterAndMayHaveNoLink() {
        Page first = page(1, 1, "a");
        Page second = page(1, 2, "b");
        // An empty link container holds no chapter number, yet the page still saves, with NULL in
        // the link column, as the expected rows show.
        second.chapterForeignKeyContainer = new ForeignKeyContainer<>(Chapter.class);
        first.save();
        second.insert();
        first.setDescription("a again");
        // The page and chapter numbers are unchanged, so this save updates the first row instead
        // of adding a third.
        first.save();
        assertEquals(asList("null|a again|1|1", "null|b|1|2"), Rows.all("SELECT * FROM Page ORDER BY chapter"));

        assertTrue(second.exists());
        // Deleting page 1 of chapter 2 leaves page 1 of chapter 1 in place, since only both
        // numbers together match a row.
        second.delete();
        assertFalse(second.exists());
        assertTrue(first.exists());
        assertEquals(asList("a again"), Rows.all("SELECT description FROM Page"));
    }
}
