/*
 * Background job enqueued by MyFirebaseMessagingService; doWork returns success at once, so every
 * enqueued request finishes without further work.
 */
package com.garrevel.mobilegpslocation.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {
    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }

}
