package com.inverce.mod.core.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** inverce core replacement (stubs/): posts work to the main thread, now or after a delay. */
public class UiExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ui-timer");
        thread.setDaemon(true);
        return thread;
    });

    /** Posts to the main thread's handler, also when called on the main thread. */
    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    public void schedule(Runnable command, long delay, TimeUnit unit) {
        handler.postDelayed(command, unit.toMillis(delay));
    }

    /** Repeats the command on the main thread; cancelling the returned future stops the repeats. */
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return TIMER.scheduleAtFixedRate(() -> handler.post(command), initialDelay, period, unit);
    }
}
