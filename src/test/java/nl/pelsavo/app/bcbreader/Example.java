/*
 * Runnable walkthrough that saves two chapters with two pages each, then prints every chapter with
 * its pages. It then deletes the first chapter the select returns and prints again. The printed
 * pages come from rows read back through select, not from the lists built here, so they show what
 * was actually stored.
 */
package nl.pelsavo.app.bcbreader;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;

import nl.pelsavo.app.bcbreader.data.Chapter;
import nl.pelsavo.app.bcbreader.data.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * README's example: the app starts (BCBReaderApplication opens ChapterInfo), then this runs.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        System.out.println("Database: " + FlowManager.getDatabaseForTable(Chapter.class).getDatabaseName());
        for (int n = 1; n <= 2; n++) {
            Chapter chapter = new Chapter();
            chapter.number = (double) n;
            chapter.title = "Chapter " + n;
            chapter.pageDescriptions = new ArrayList<>();
            for (int p = 1; p <= 2; p++) {
                Page page = new Page();
                // Each page carries its chapter's number, and that value is what loading a chapter
                // matches its pages on.
                page.setChapter(chapter.number);
                page.setPage((double) p);
                page.setDescription("page " + p + " of chapter " + n);
                chapter.pageDescriptions.add(page);
            }
            chapter.save();
        }
        print("Saved:");
        // The select has no ORDER BY, so which chapter counts as first rests on the row order
        // SQLite returns. ChapterTest shows that deleting a chapter also removes its pages.
        new Select().from(Chapter.class).queryList().get(0).delete();
        print("After deleting the first chapter:");
    }

    private static void print(String heading) {
        System.out.println(heading);
        for (Chapter chapter : new Select().from(Chapter.class).queryList()) {
            System.out.println("  " + chapter.number + " " + chapter.title);
            for (Page page : chapter.getPageDescriptions()) {
                System.out.println("    " + page.getPage() + ": " + page.getDescription());
            }
        }
    }
}
