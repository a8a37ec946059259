package app.overlay2;

/**
 * Pairs a callout overlay with one stop station model. Both are fixed at construction.
 */
public final class MarkerBinding implements OverlayState.Binding {

    public final CalloutOverlay map;
    public final SydeLiaUiModel source;

    public MarkerBinding(CalloutOverlay calloutMarker, SydeLiaUiModel sydeLiaUiModel) {

        this.map = calloutMarker;
        this.source = sydeLiaUiModel;
    }
}
