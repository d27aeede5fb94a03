/*
 * Runnable whose run does nothing, for callers that require one.
 */
package app.carwash.listeners;

public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
    }
}
