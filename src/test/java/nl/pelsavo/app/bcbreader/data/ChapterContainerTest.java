/*
 * Exercises the container path for Chapter. A ModelContainer holds column values by name, and the
 * Chapter container adapter checks and saves them. A partial row is then loaded back and turned
 * into a Chapter. Finally a Page links to that chapter through a ForeignKeyContainer built from
 * it, and the link survives a round trip.
 */
package nl.pelsavo.app.bcbreader.data;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import nl.pelsavo.app.bcbreader.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterContainerTest {

    @Test
    public void chapterThroughContainerAndPageLink() {
        ModelContainerAdapter<Chapter> adapter = FlowManager.getContainerAdapter(Chapter.class);
        DatabaseWrapper wrapper = FlowManager.getDatabaseForTable(Chapter.class).getWritableDatabase();
        ModelContainer<Chapter, Object> container = new ModelContainer<>(Chapter.class);
        container.put("number", 4.0);
        container.put("title", "Four");
        container.put("pageCount", 12);
        // Nothing is stored yet, so no row has number 4.
        assertFalse(adapter.exists(container, wrapper));
        adapter.save(container);
        container.put("lastPageRead", 3);
        // The second save with the same number updates the existing row rather than adding one, as
        // the single row checked below shows.
        adapter.save(container);
        assertTrue(adapter.exists(container, wrapper));
        // The columns come in table order: number, title, description, pageCount, totalPages,
        // yearPublished, lastPageRead. The ones never put into the container read back as NULL.
        assertEquals(asList("4|Four|null|12|null|null|3"), Rows.all("SELECT * FROM Chapter"));

        ModelContainer<Chapter, Object> read = new ModelContainer<>(Chapter.class);
        // Only three columns are selected, so the other keys are never set in the read container.
        try (Cursor cursor = wrapper.rawQuery("SELECT number, title, description FROM Chapter", null)) {
            cursor.moveToFirst();
            adapter.loadFromCursor(cursor, read);
        }
        // Columns missing from the container keep their Java defaults in the model: null for the
        // boxed pageCount and 0 for the int lastPageRead, even though the row holds 12 and 3.
        Chapter chapter = adapter.toModel(read);
        assertEquals(4.0, chapter.number, 0);
        assertEquals("Four", chapter.title);
        assertNull(chapter.description);
        assertNull(chapter.pageCount);
        assertEquals(0, chapter.getLastPageRead());

        Page page = new Page();
        page.setPage(1.0);
        page.setChapter(4.0);
        // The link copies the chapter's key into a container, and saving writes it to the
        // chapterForeignKeyContainer_number column.
        page.chapterForeignKeyContainer = adapter.toForeignKeyContainer(chapter);
        page.save();
        assertEquals(asList("4"), Rows.all("SELECT chapterForeignKeyContainer_number FROM Page"));
        Page loaded = new Select().from(Page.class).queryList().get(0);
        // Loading rebuilds the link container from that column, so the number can be read from the
        // container itself.
        assertEquals(4.0, loaded.chapterForeignKeyContainer.getDoubleValue("number"), 0);
    }
}
