/*
 * Builds a CreativeView for a custom-layout ad, along with its request and AdController, and adds
 * the view to a given FrameLayout. Both sizing methods read the layout's width and height from the
 * view to keep its aspect ratio. One returns a height for a given width; the other sizes the view
 * and centers it inside an available box.
 */
package ad.controller;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.FrameLayout;

import ads.cache2.CacheRequest;
import ads.model.AdListenerHolder;
import app.layout.CustomLayoutConfig;

public final class AdLayoutView {

    @NonNull
    public final CacheRequest request;
    public final CreativeView adView;
    public final AdController controller;
    @NonNull
    public final AdOptions config = AdEnvironment.getInstance().options;

    public AdLayoutView(@NonNull Context context, @NonNull String sourceUrl, @NonNull AdListenerHolder listenerHolder, @NonNull FrameLayout frameLayout, boolean shouldRetry) {

        request = config.requestFactory.createRequest(sourceUrl, AdType.CUSTOM_LAYOUT, shouldRetry);
        adView = new CreativeView(context, config);
        controller = new AdController(context, config, request, adView, listenerHolder);

        try {

            frameLayout.addView(adView);
        } catch (Exception e) {

            // A failed addView is reported and then rethrown, so the caller still sees the
            // exception.
            config.errorReporter.reportError(e);
            throw e;
        }
    }

    /**
     * Returns 0 until the controller is LOADED and the layout is known. Example: width 320 with a
     * 640x360 layout gives 320*360/640 = 180, and integer division truncates any fraction.
     */
    public int scaleToAspect(int width) {

        CustomLayoutConfig layoutConfig = adView.layout;
        int layoutWidth = 0;

        if(controller.getState() == LoadState.LOADED && layoutConfig != null) {

            layoutWidth = width * layoutConfig.height / layoutConfig.width;
        }

        return layoutWidth;
    }

    public void updateLayout(int availableWidth, int availableHeight) {

        CreativeView targetView = adView;
        CustomLayoutConfig layoutConfig = targetView.layout;

        if (layoutConfig == null) {

            return;
        }

        int layoutFileWidth = layoutConfig.width;
        int layoutFileHeight = layoutConfig.height;

        // Cross-multiplying compares aspect ratios without division. For a 16x9 layout in
        // 2000x500, 8000 < 18000, so height limits: the view is 16*500/9 = 888 wide and 500 high.
        // In 1000x1000, 16000 is not less than 9000, so width limits: 1000 wide and 562 high.
        if (layoutFileWidth * availableHeight < layoutFileHeight * availableWidth) {

            targetView.setLayoutParams(new FrameLayout.LayoutParams(layoutFileWidth * availableHeight / layoutFileHeight, availableHeight, Gravity.CENTER));
        } else {

            targetView.setLayoutParams(new FrameLayout.LayoutParams(availableWidth, availableWidth * layoutFileHeight / layoutFileWidth, Gravity.CENTER));
        }
    }
}
