/*
 * Wraps a zoom-in and a zoom-out ZoomButton, both looked up after inflation. It lets callers
 * attach a separate click listener to each, set one repeat speed shared by both, and enable or
 * disable each direction on its own. All setters dereference the buttons, so they need inflation
 * to have finished first.
 */
package com.sysazo.maps.mapparts.widget.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.ZoomButton;

import com.sysazo.local.sysazo.R;

/**
 * ズームコントローラ.
 */
public class MapZoomController extends RelativeLayout {

    /** ズームイン. */
    protected ZoomButton zoomInButton;

    /** ズームアウト. */
    protected ZoomButton zoomOutButton;

    public MapZoomController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        zoomInButton = (ZoomButton) findViewById(R.id.map_zoom_in);
        zoomOutButton = (ZoomButton) findViewById(R.id.map_zoom_out);

        // ZoomButton keeps repeating its click while held, and this sets the gap between repeats
        // to 350 ms for both buttons; later setZoomSpeed calls override it.
        setZoomSpeed(350);
    }

    public void setOnZoomInClickListener(OnClickListener onZoomInClickListener) {
        zoomInButton.setOnClickListener(onZoomInClickListener);
    }

    public void setOnZoomOutClickListener(OnClickListener onZoomOutClickListener) {
        zoomOutButton.setOnClickListener(onZoomOutClickListener);
    }

    public void setZoomSpeed(long speed) {
        zoomInButton.setZoomSpeed(speed);
        zoomOutButton.setZoomSpeed(speed);
    }

    /**
     * ズームインの有効/無効切り替え
     *
     * @param isEnable 有効：true、無効：false
     */
    public void setIsZoomInEnabled(boolean isEnable) {
        // Zoom-in and zoom-out are enabled separately, so switching one off leaves the other
        // working.
        zoomInButton.setEnabled(isEnable);
    }

    /**
     * ズームアウトの有効/無効切り替え
     *
     * @param isEnable 有効：true、無効：false
     */
    public void setIsZoomOutEnabled(boolean isEnable) {
        zoomOutButton.setEnabled(isEnable);
    }
}
