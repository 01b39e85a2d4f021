/*
 * Turns each incoming push message that carries a data payload into a one-time MyWorker job, and a
 * message with an empty data map starts nothing. New registration tokens lead to a call to
 * handleTokenUpdate, which is not given the token.
 */
package com.garrevel.mobilegpslocation.services;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage.getData().size() > 0) {
            OneTimeWorkRequest work =
                    new OneTimeWorkRequest.Builder(MyWorker.class)
                            .build();
            WorkManager.getInstance().beginWith(work).enqueue();
        }
    }

    @Override
    public void onNewToken(String token) {
        handleTokenUpdate();
    }

    public final void handleTokenUpdate() {
    }
}
