// Stand-in for Firebase's FirebaseApp (firebase-common; no support-library version is served): keeps the
// application context for the other Firebase stand-ins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Sets up the default app on the first call; later calls return the same app.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FirebaseApp(app != null ? app : context);
        }
        return instance;
    }

    /**
     * The default app. Firebase sets it up before Application.onCreate; without its start-up provider the
     * stand-in sets it up from the current application on first use (null when there is none yet).
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) {
                    initializeApp(app);
                }
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
