/*
 * A named collection of image overlays and region overlays.
 */
package map.annotation;

import java.util.List;

public final class AnnotationGroup {
    public String name;
    public List<ImageOverlay> imageOverlays;
    public List<RegionOverlay> regionOverlays;
}
