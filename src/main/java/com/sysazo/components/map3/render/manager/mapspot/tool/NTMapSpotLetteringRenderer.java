/*
 * Holds at most one pending render task and turns it into lettering objects. For each spot it
 * draws the label styles whose source is VIEW into bitmaps. addRendererTask fills the single slot
 * and fails while it is occupied. createMapSpotLetteringTask consumes the task and clears the
 * slot, so these two calls alternate. The slot methods that take the lock share the instance
 * monitor. One FrameLayout and one Canvas are reused across every bitmap drawn.
 */
package com.sysazo.components.map3.render.manager.mapspot.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;
import com.sysazo.components.map3.render.manager.mapspot.type.NTMapSpotLetteringObject;
import com.sysazo.components.map3.render.manager.mapspot.type.NTMapSpotLetteringObjectsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.map.constant.RoutePositionMode;

public class NTMapSpotLetteringRenderer {

    /**
     * This container is reused to measure and lay out each view, and it is rebuilt when a view
     * comes from a different Context.
     */
    private FrameLayout mFrameLayout;
    private NTMapSpotLetteringRendererTask mRendererTask = null;
    /**
     * One Canvas is pointed at each new bitmap in turn.
     */
    private Canvas mCanvas = new Canvas();


    private Bitmap createViewBitmap(final View view) {
        if (view == null) {
            return null;
        }
        if (mFrameLayout == null || mFrameLayout.getContext() != view.getContext()) {
            mFrameLayout = new FrameLayout(view.getContext());
        }
        // Android throws if the view already has a parent, so the icon view must be detached when
        // this is called.
        mFrameLayout.addView(view);
        int parentSpec = ViewGroup.LayoutParams.WRAP_CONTENT;
        mFrameLayout.measure(parentSpec, parentSpec);
        Bitmap createBitmap = null;
        // A zero-width or zero-height view produces a null bitmap, and the view is still removed.
        if (mFrameLayout.getMeasuredWidth() > 0 && mFrameLayout.getMeasuredHeight() > 0) {
            createBitmap = Bitmap.createBitmap(mFrameLayout.getMeasuredWidth(), mFrameLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            mCanvas.setBitmap(createBitmap);
            mFrameLayout.layout(0, 0, mFrameLayout.getMeasuredWidth(), mFrameLayout.getMeasuredHeight());
            mFrameLayout.draw(mCanvas);
        }
        // Detaching the view leaves the container empty for the next call and lets the view be
        // attached elsewhere.
        mFrameLayout.removeView(view);

        return createBitmap;
    }

    public synchronized boolean addRendererTask(NTMapSpotLetteringRendererTask rendererTask) {
        // There is no queue: a second task is refused until the current one is consumed.
        if (mRendererTask != null) {
            return false;
        }
        mRendererTask = rendererTask;
        return true;
    }

    public synchronized NTMapSpotLetteringObjectsData createMapSpotLetteringTask(long requestId) {
        if (mRendererTask == null) {
            return null;
        }

        List<NTMapSpotLetteringObject> refinedDataList = new ArrayList<>(mRendererTask.getMapSpotList().size());

        for (NTMapSpotData spot : mRendererTask.getMapSpotList()) {
            NTMapSpotLetteringStyleInfo styleInfo = mRendererTask.getStyleInfoMap().get(spot);
            // Spots with no style entry produce no lettering object.
            if (styleInfo == null) {
                continue;
            }
            Map<RoutePositionMode, Bitmap> bitmapMap = new HashMap<>();
            for (RoutePositionMode mode : RoutePositionMode.values()) {
                NTMapSpotLetteringLabelStyle labelStyle = styleInfo.getLabelStyle(mode);
                if (labelStyle == null) {
                    continue;
                }
                // Only VIEW sources are drawn here. Other sources, such as icon resources, are
                // turned into sprites later from the style itself. The stored bitmap can be null.
                if (labelStyle.getLabelSource() == NTMapSpotLetteringLabelStyle.LabelSource.VIEW) {
                    Bitmap bitmap = createViewBitmap(labelStyle.getIconView());
                    bitmapMap.put(mode, bitmap);
                }
            }
            NTMapSpotLetteringObject data = new NTMapSpotLetteringObject(spot, styleInfo, bitmapMap);
            refinedDataList.add(data);
        }
        NTMapSpotLetteringObjectsData res = new NTMapSpotLetteringObjectsData(requestId, mRendererTask.getMesh(), refinedDataList, mRendererTask.isRedraw());
        // Clearing the slot lets the next addRendererTask succeed.
        mRendererTask = null;
        return res;
    }

    public synchronized boolean isWaitingRendererTask(String mesh) {
        // TextUtils.equals treats two null meshes as equal.
        if (mRendererTask != null && TextUtils.equals(mRendererTask.getMesh(), mesh)) {
            return true;
        }
        return false;
    }

    public boolean hasRendererTask() {
        return mRendererTask != null;
    }
}
