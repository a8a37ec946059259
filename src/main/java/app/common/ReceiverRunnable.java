/*
 * Wraps a CallbackHub.Receiver as a Runnable whose run calls onReceive.
 */
package app.common;

public final class ReceiverRunnable implements Runnable {
    public final CallbackHub.Receiver receiver;

    public ReceiverRunnable(CallbackHub.Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.onReceive();
    }
}
