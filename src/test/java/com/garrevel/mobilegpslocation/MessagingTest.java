/*
 * Checks that the messaging service starts background work only for data messages. A
 * notification-only message and a data message are both delivered, then the WorkManager jobs
 * tagged with MyWorker's class name are polled until a job succeeds.
 */
package com.garrevel.mobilegpslocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.garrevel.mobilegpslocation.services.MyFirebaseMessagingService;
import com.garrevel.mobilegpslocation.services.MyWorker;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

@RunWith(AppTestRunner.class)
public class MessagingTest {

    private static List<WorkInfo> workInfos() throws Exception {
        // Jobs are looked up by the worker's class name, which WorkManager adds as a tag to every
        // request.
        return WorkManager.getInstance().getWorkInfosByTag(MyWorker.class.getName()).get();
    }

    private static void receive(Bundle message) {
        // Both messages get the same from field before delivery.
        message.putString("from", "sender");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
    }

    @Test
    public void onlyADataMessageRunsTheWorker() throws Exception {
        Bundle notificationOnly = new Bundle();
        // The gcm.n.e key marks the bundle as a notification message, and it carries a body but no
        // data keys.
        notificationOnly.putString("gcm.n.e", "1");
        notificationOnly.putString("gcm.n.body", "Hello");
        receive(notificationOnly);
        Bundle data = new Bundle();
        data.putString("topic", "news");
        receive(data);
        List<WorkInfo> infos = workInfos();
        // For up to 10 s, each 50 ms round idles the main looper and re-reads the job list until
        // one job has succeeded. Exactly one job means the notification-only message added none.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (infos.isEmpty() || infos.get(0).getState() != WorkInfo.State.SUCCEEDED); infos = workInfos()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
    }
}
