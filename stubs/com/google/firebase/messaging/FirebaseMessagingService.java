// Stand-in for the receiving service of Firebase Cloud Messaging (com.google.firebase.messaging), which cannot be
// had here: there is no Firebase push service. It stays an android.app.Service so the manifest can declare the app's
// subclass; the host side delivers a push by calling onMessageReceived with a RemoteMessage it built.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /**
     * Called with each push message; the message may be null. Does nothing unless overridden.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
