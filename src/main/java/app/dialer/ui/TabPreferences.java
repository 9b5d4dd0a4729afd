/*
 * Stores the chosen default tab id in the private app_settings preferences, using one editor
 * created in the constructor for every write.
 */
package app.dialer.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class TabPreferences {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public TabPreferences(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("app_settings", 0);
        this.editor = this.prefs.edit();
    }

    public final void setDefaultTab(final int tabId) {
        this.editor.putInt("default_tab", tabId);
        // apply queues the write to disk in the background and returns at once.
        this.editor.apply();
    }

}
