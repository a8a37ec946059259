/*
 * Moves an ad view into an overlay under a lock, skipping a repeat attach to the same parent, and
 * reapplies the overlay's custom layout spec after attaching.
 */
package ad.controller;

import android.support.annotation.NonNull;

import app.layout.ActionSpec;
import app.layout.CustomLayoutConfig;

public final class AdViewAttacher {
    @NonNull
    public final AdContainerView2 adView;

    @NonNull
    public final Object lock;

    public AdOverlay attachedParent;

    public AdViewAttacher(@NonNull AdContainerView2 adView) {
        lock = new Object();
        this.adView = adView;
    }

    public final void attachTo(@NonNull AdOverlay parent) {
        synchronized (lock) {
            if (attachedParent == parent) {
                return;
            }

            attachedParent = parent;

            // remove the view if it already has a parent
            AdViewUtils.removeFromParent(adView);

            final AdContainerView2 view = adView;
            // The overlay must be a CreativeView; any other AdOverlay causes a ClassCastException.
            final CreativeView vp = (CreativeView) parent;
            vp.addView(view);

            final CustomLayoutConfig layoutConfig = vp.layout;
            if (layoutConfig != null) {
                ActionSpec spec = vp.findAction(layoutConfig);
                view.setAdLayout(spec);
                // Lays out at once with the current ad state and the overlay's current size, which
                // can be 0 before it is measured.
                vp.layoutViews(view.getAdState(), vp.getWidth(), vp.getHeight());
            }
        }
    }
}
