/*
 * Holds the callout that AccessoryStateListener notifies when an accessory's status changes.
 */
package app.overlay2;

public final class AccessoryListener implements OverlayItem.Callback {

    public final Callout callout;

    public AccessoryListener(Callout callout) {
        this.callout = callout;
    }

}
