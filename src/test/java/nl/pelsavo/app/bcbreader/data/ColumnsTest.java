/*
 * Pins the column order and back-quoting of both models' adapters, and the ways a column name
 * resolves to its property. A lookup accepts the name with or without back quotes through the
 * table class, its PROPERTY_CONVERTER or the model adapter. Each of these gives back the very same
 * property object, and a name from the other table is rejected.
 */
package nl.pelsavo.app.bcbreader.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColumnsTest {

    /**
     * Joins each property's cursor key with commas, so Chapter's list starts with
     * '`number`,`title`'.
     */
    private static String names(IProperty[] properties) {
        List<String> names = new ArrayList<>();
        for (IProperty property : properties) {
            names.add(property.getCursorKey());
        }
        return String.join(",", names);
    }

    @Test
    public void columnsByName() {
        assertEquals("`number`,`title`,`description`,`pageCount`,`totalPages`,`yearPublished`,`lastPageRead`",
                names(FlowManager.getModelAdapter(Chapter.class).getAllColumnProperties()));
        assertEquals("`chapterForeignKeyContainer_number`,`description`,`page`,`chapter`",
                names(FlowManager.getModelAdapter(Page.class).getAllColumnProperties()));

        assertSame(Chapter_Table.title, Chapter_Table.getProperty("title"));
        assertSame(Chapter_Table.title, Chapter_Table.getProperty("`title`"));
        assertSame(Chapter_Table.lastPageRead, Chapter_Table.PROPERTY_CONVERTER.fromName("lastPageRead"));
        assertSame(Chapter_Table.number, FlowManager.getModelAdapter(Chapter.class).getProperty("`number`"));
        assertSame(Page_Table.page, Page_Table.getProperty("page"));
        assertSame(Page_Table.chapter, Page_Table.PROPERTY_CONVERTER.fromName("`chapter`"));
        assertSame(Page_Table.chapterForeignKeyContainer_number,
                FlowManager.getModelAdapter(Page.class).getProperty("chapterForeignKeyContainer_number"));

        // A column that exists only in the other table throws IllegalArgumentException rather than
        // giving null.
        assertThrows(IllegalArgumentException.class, () -> Chapter_Table.getProperty("page"));
        assertThrows(IllegalArgumentException.class, () -> Page_Table.PROPERTY_CONVERTER.fromName("title"));
    }
}
