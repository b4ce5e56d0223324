/*
 * Starts the app under Robolectric and checks that BCBReaderApplication registered both models
 * with one ChapterInfo database and created its file and tables. Each table's stored schema is
 * compared with the creation query of that model's adapter. A second test pins App's tag and
 * version text.
 */
package nl.pelsavo.app.bcbreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raizlabs.android.dbflow.config.ChapterDatabaseChapterInfo_Database;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import nl.pelsavo.app.bcbreader.data.App;
import nl.pelsavo.app.bcbreader.data.Chapter;
import nl.pelsavo.app.bcbreader.data.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startOpensChapterInfoWithTablesFromTheAdapters() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BCBReaderApplication);
        DatabaseDefinition database = FlowManager.getDatabaseForTable(Chapter.class);
        assertTrue(database instanceof ChapterDatabaseChapterInfo_Database);
        // assertSame shows that both models share one definition instance, so a single database
        // file holds both tables.
        assertSame(database, FlowManager.getDatabaseForTable(Page.class));
        assertTrue(app.getDatabasePath("ChapterInfo").exists());
        // SQLiteOpenHelper writes the definition's version into user_version when it creates the
        // file, so this expects the definition to report version 1.
        assertEquals(Arrays.asList("1"), Rows.all("PRAGMA user_version"));
        for (Class<?> table : new Class<?>[]{Chapter.class, Page.class}) {
            ModelAdapter<?> adapter = FlowManager.getModelAdapter(table);
            // sqlite_master stores the CREATE TABLE text with any IF NOT EXISTS clause removed and
            // without a trailing semicolon, so both are stripped from the adapter's query before
            // the two are compared.
            String made = adapter.getCreationQuery().replace(" IF NOT EXISTS", "").replace(";", "");
            assertEquals(Arrays.asList(made),
                    Rows.all("SELECT sql FROM sqlite_master WHERE name=?", table.getSimpleName()));
        }
    }

    @Test
    public void appInfo() {
        assertEquals("BCBReader", App.TAG);
        assertEquals("Elementary master@f3c7c1b (20180323093718)", App.Version());
    }
}
