/*
 * Keeps the application context in a static field once the Application is created, for static
 * helpers; getSopContext returns null until onCreate has run.
 */
package org.talvolio.android;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application. Keeps its context for code that has none of its own.
 */
public class SopApplication extends Application {

    private static Context sopContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sopContext = getApplicationContext();
    }

    public static Context getSopContext() {
        return sopContext;
    }
}
