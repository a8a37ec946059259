package app.overlay2;

/**
 * Wraps one CalloutOverlay as a marker state's host. The reference is stored exactly as given.
 */
public final class ResourceHolder implements MarkerState.Host {

    public final CalloutOverlay resource;

    public ResourceHolder(CalloutOverlay calloutOverlay) {
        this.resource = calloutOverlay;
    }


}
