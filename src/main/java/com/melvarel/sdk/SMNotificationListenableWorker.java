/*
 * Runs as a WorkManager job that posts a push notification from the job's input Data and completes
 * its future once posting is done. When NeedsDecryption is set, it first fetches the encryption
 * key, then rebuilds the message bundle, hands the message to PushManager and displays it;
 * otherwise it displays the message directly. The future is completed here when nothing waits on a
 * download, or later by the AfterDownload callback that SMNotificationManager returns, which sets
 * success after posting.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * ListenableWorker used to display the notifications if show on background runtime is required
 */
public class SMNotificationListenableWorker extends ListenableWorker {

    public SMNotificationListenableWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture startWork() {
        return CallbackToFutureAdapter.getFuture(
                completer -> {
                    SMLog.d("SM_SDK", "The worker scheduled to display the notification started");
                    Data inputData = getInputData();

                    // The bundle is rebuilt and shown only after the key fetch succeeds; a failed
                    // fetch fails the work with the exception.
                    if (inputData.getBoolean("NeedsDecryption", false)) {
                        SMCallback decryptionCallback = new SMCallback() {
                            @Override
                            public void onSuccess(String result) {
                                Bundle fullMessageBundle = NotificationMessage.bundleFromData(inputData);
                                SMNotificationMessage message = new SMNotificationMessage(fullMessageBundle);
                                createPushManager().handleMessage(getApplicationContext(), message, fullMessageBundle);
                                // A null AfterDownload means the notification was posted, skipped
                                // or failed synchronously, so success is set here; a non-null one
                                // sets success itself after the download. The id is checked first
                                // because displayNotification hashes message.id.
                                if (message.id == null || message.id.isEmpty() || createNotificationManager().displayNotificationAsync(getApplicationContext(), message, fullMessageBundle, completer) == null) {
                                    completer.set(Result.success());
                                }
                            }

                            @Override
                            public void onError(int code, Exception e) {
                                SMLog.e("SM_SDK", "An error occured while fetching the encryption key", e);
                                completer.setException(e);
                            }
                        };
                        getSMManager().fetchEncryptionKey(decryptionCallback);
                        // The object returned from the resolver only serves as a debug tag for the
                        // future.
                        return decryptionCallback;
                    }

                    NotificationMessage message = new NotificationMessage(inputData);
                    if (message.id == null || message.id.isEmpty()) {
                        completer.set(Result.success());
                        return "";
                    }
                    AfterDownload onImageDownloaded = createNotificationManager().displayNotificationAsync(getApplicationContext(), message, NotificationMessage.bundleFromData(inputData), completer);
                    if (onImageDownloaded == null) {
                        completer.set(Result.success());
                    }
                    return onImageDownloaded;
                }
        );
    }

    /**
     * Each call creates a new manager, so no builder state carries over between runs of this
     * worker.
     */
    SMNotificationManager createNotificationManager() {
        return new SMNotificationManager();
    }

    PushManager createPushManager() {
        return new PushManager();
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }
}
