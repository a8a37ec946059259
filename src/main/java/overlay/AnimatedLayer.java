/*
 * Marker state whose mode becomes ArrowRenderer's sprite id; setMode also invalidates the target's
 * resource.
 */
package overlay;

import android.content.Context;

import app.overlay2.MarkerState;
import app.overlay2.ResourceHolder;

public final class AnimatedLayer extends MarkerState{
    /**
     * -1 makes ArrowRenderer skip drawing.
     */
    public int mode = -1;

    public AnimatedLayer(Context context) {

    }

    public synchronized final void setMode(int i){
        mode = i;
        if (target != null) ((ResourceHolder) target).resource.invalidate();
    }
    
}
