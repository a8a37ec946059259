package lorvano;

import com.sysazo.components.map3.render.manager.lorvano.NTLorvaNoData;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.HashMap;
import java.util.Iterator;

/**
 * One road's data with its location segments, held as map keys, and the combined multi-segment
 * that is actually rendered.
 */
public final class LorvaNoBatch {
    public NTLorvaNoData roadData;
    public HashMap locationSegments;
    public NTNvMultiSegment multiSegment;

    public LorvaNoBatch() {
        this.multiSegment = new NTNvMultiSegment();
        this.locationSegments = new HashMap();
    }

    /**
     * Synchronized on the batch to match the render in LorvaNoLayer. Afterwards
     * locationSegments is empty, so the layer no longer renders this batch.
     */
    public final synchronized void releaseSegments() {
        Iterator it = this.locationSegments.keySet().iterator();
        while (it.hasNext()) {
            ((NTNvLocationSegment) it.next()).destroy();
        }
        this.locationSegments.clear();
        this.multiSegment.destroy();
    }
}
