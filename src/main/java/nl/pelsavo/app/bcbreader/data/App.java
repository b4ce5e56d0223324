/*
 * Holds app-wide values: the log tag and two fixed version strings returned by static methods.
 */
package nl.pelsavo.app.bcbreader.data;

/**
 * Shared data between app parts
 */
public class App {
    public static final String TAG = "BCBReader";

    static String VolleyVersion() {
        return "1.0.0";
    }
    public static String Version() {
        return "Elementary master@f3c7c1b (20180323093718)";
    }
}
