/*
 * Decides once, at construction, whether data collection is on for one named app instance, and
 * keeps the answer in a public mutable field. A value stored in private shared preferences named
 * after the given key wins. Without it, the app's manifest meta-data is read. With neither, or
 * when package info can't be found, collection stays enabled.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.compat.AppResources;
import app.events.EventPublisher;

public final class DataCollectionConfig {
    /**
     * Set only by the constructor here, but it is public and not final, so any code holding the
     * object can overwrite it later.
     */
    public boolean dataCollectionEnabled;

    public final EventPublisher customLogger;

    public DataCollectionConfig(Context context, String str, EventPublisher publisher) {
        Context applicationContext = AppResources.DeviceStorage.createContext(context);
        // Mode 0 is MODE_PRIVATE, and each value of str gets its own preferences file, so two
        // instances with different keys can hold different answers.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        this.customLogger = publisher;
        boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
        boolean z = true;
        if (contains) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would come
                    // back null and the manifest value would never be read.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Without package info collection stays enabled.
            }
        }
        this.dataCollectionEnabled = z;
    }
}
