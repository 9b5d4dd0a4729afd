/*
 * Declares the application class; it adds nothing to Application's behaviour.
 */
package com.veldavo;

import android.app.Application;

public final class App extends Application {
}
