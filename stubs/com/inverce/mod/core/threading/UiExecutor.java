package com.inverce.mod.core.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** inverce core replacement (stubs/): runs work on the main thread, now or after a delay. */
public class UiExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs at once when called on the main thread, else posts to it. */
    @Override
    public void execute(Runnable command) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }

    public void schedule(Runnable command, long delay, TimeUnit unit) {
        handler.postDelayed(command, unit.toMillis(delay));
    }
}
