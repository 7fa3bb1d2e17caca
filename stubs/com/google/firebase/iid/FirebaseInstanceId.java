// Stand-in for Firebase Instance ID (com.google.firebase.iid), which cannot be had here: the pre-AndroidX Firebase
// libraries are not served and there is no Firebase project to register with. The push token is made on the device
// instead: a random token, made once and kept in the app's SharedPreferences until deleteInstanceId() forgets it.
// Callers give no Context, so the running Application is looked up; where there is none (a plain JVM), the token
// is kept in memory for the life of the process.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS_NAME = "com.google.firebase.iid.FirebaseInstanceId";
    private static final String KEY_TOKEN = "token";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /** The token while no SharedPreferences can be had. */
    private String memoryToken;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The token of this app install: the kept one, or a new one that is kept from now on.
     */
    public synchronized String getToken() {
        SharedPreferences prefs = prefs();
        String token = prefs != null ? prefs.getString(KEY_TOKEN, null) : memoryToken;
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
            if (prefs != null) {
                prefs.edit().putString(KEY_TOKEN, token).apply();
            } else {
                memoryToken = token;
            }
        }
        return token;
    }

    /**
     * Forgets the token, so the next getToken() makes a new one. Blocking, like the call it stands in for.
     */
    public synchronized void deleteInstanceId() throws IOException {
        SharedPreferences prefs = prefs();
        if (prefs != null && !prefs.edit().remove(KEY_TOKEN).commit()) {
            throw new IOException("The token could not be removed");
        }
        memoryToken = null;
    }

    private static SharedPreferences prefs() {
        Context context = currentApplication();
        return context != null ? context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }

    private static Context currentApplication() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Context) method.invoke(null);
        } catch (Exception e) {
            return null;
        } catch (LinkageError e) {
            return null;
        }
    }
}
