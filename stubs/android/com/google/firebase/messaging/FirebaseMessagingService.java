// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging): the real one needs a
// Google project and Google Play services to deliver anything, which can't run here. Messages and tokens reach the
// app's subclass by calling onMessageReceived / onNewToken (as the real service does). Only the members the app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
