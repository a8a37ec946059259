/*
 * Callout target that pairs a callout overlay with an overlay manager and only holds both
 * references.
 */
package app.overlay2;

public final class MarkerBinding implements Callout.CalloutTarget {

    public final CalloutOverlay map;
    public final OverlayManager source;

    public MarkerBinding(CalloutOverlay calloutMarker, OverlayManager sydeLiaUiModel) {

        this.map = calloutMarker;
        this.source = sydeLiaUiModel;
    }
}
