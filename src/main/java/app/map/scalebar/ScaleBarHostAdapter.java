/*
 * Lets a ScaleBarOverlay act as a ScaleBar host, so requestRedraw reaches the overlay.
 */
package app.map.scalebar;

public final class ScaleBarHostAdapter implements ScaleBar.ScaleBarHost {

    public final ScaleBarOverlay overlay;

    public ScaleBarHostAdapter(ScaleBarOverlay overlay) {
        this.overlay = overlay;
    }
}
