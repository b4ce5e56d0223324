/*
 * Application subclass whose onCreate sets up FlowManager once, before any activity or test body
 * can look up a model's database.
 */
package nl.pelsavo.app.bcbreader;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The app's start: opens its databases.
 */
public class BCBReaderApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
    }
}
