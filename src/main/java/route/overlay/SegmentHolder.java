/*
 * Holds one multi-segment, made with the holder; drawSegments locks the holder while rendering it.
 */
package route.overlay;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

public final class SegmentHolder {
    public NTNvMultiSegment segment;

    public SegmentHolder() {
        this.segment = new NTNvMultiSegment();
    }
}
