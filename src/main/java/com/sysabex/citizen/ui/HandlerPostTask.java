/*
 * A Timer runs its tasks on its own background thread. This task only posts the runnable, so the
 * work runs on the handler's looper thread, where views may be touched.
 */
package com.sysabex.citizen.ui;

import android.os.Handler;

import java.util.TimerTask;

/** A timer tick that hands the runnable to the handler's thread. */
public final class HandlerPostTask extends TimerTask {
    public final Handler handler;
    public final Runnable runnable;

    public HandlerPostTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        handler.post(runnable);
    }
}
