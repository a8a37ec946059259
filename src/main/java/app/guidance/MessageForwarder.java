/*
 * Bridges location-source messages into the state machine: each forwarded code and text is wrapped
 * in a MessageEvent and posted to the held LibraSessionHolder.
 */
package app.guidance;

public final class MessageForwarder implements LocationSourceBase.LocationListener2 {
    public final LibraSessionHolder navigator;

    public MessageForwarder(final LibraSessionHolder navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void forwardMessage(final int code, final String message) {
        LibraSessionHolder.postToLibra(navigator, new MessageEvent(code, message));
    }
}
