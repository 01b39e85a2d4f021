package com.garrevel.mobilegpslocation.services;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.c.d.w.u;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    @Override
    public void e(u remoteMessage) {

        String from = remoteMessage.a_4.getString("from");

        // A non-empty data payload enqueues one MyWorker run; the worker is given no input data
        // from the message.
        if (remoteMessage.v().size() > 0) {
            String payload = "Message data payload: " + remoteMessage.v();

            OneTimeWorkRequest work =
                    new OneTimeWorkRequest.Builder(MyWorker.class)
                            .build();
            WorkManager.getInstance().beginWith(work).enqueue();
        }

        if (remoteMessage.w() != null) {
            String body = remoteMessage.w().a;
        }
    }

    @Override
    public void g(String token) {
        handleTokenUpdate();
    }

    public final void handleTokenUpdate() {
    }
}
