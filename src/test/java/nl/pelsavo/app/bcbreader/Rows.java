/*
 * Test helper that bypasses the models and uses the raw SQLite handle of the database that holds
 * Chapter. The all method runs a query and returns one string per row, with the columns joined by
 * '|' and SQL NULL written as 'null', because getString gives null and StringBuilder appends that
 * as text. The exec method compiles one statement, binds each argument by position as a string or
 * as NULL, and runs it.
 */
package nl.pelsavo.app.bcbreader;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import nl.pelsavo.app.bcbreader.data.Chapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ChapterInfo database straight: each row as its columns joined by "|".
 */
public final class Rows {
    private Rows() {
    }

    public static List<String> all(String sql, String... args) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = FlowManager.getDatabaseForTable(Chapter.class).getWritableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i > 0 ? "|" : "").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    public static void exec(String sql, String... args) {
        DatabaseStatement statement = FlowManager.getDatabaseForTable(Chapter.class).getWritableDatabase().compileStatement(sql);
        // SQL parameters are numbered from 1, so argument i is bound at position i + 1.
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, args[i]);
            }
        }
        // Tests also pass CREATE TRIGGER statements through this call, not only INSERTs.
        statement.executeInsert();
        statement.close();
    }
}
