/*
 * Holds the result of one render task and turns its lettering objects into spot labels bit by bit.
 * convertObjectToLabel works through objects until a time budget is spent, then returns false, and
 * mCreatingIndex carries progress into the next call. Labels are collected in object order. The
 * call returns true once every object is done.
 */
package com.sysazo.components.map3.render.manager.mapspot.type;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import app.map.sprite.BitmapSprite2;
import app.map.sprite.SpriteTable;

import app.lettering.LabelLayout;
import app.lettering.SpotLabel;

import java.util.ArrayList;
import java.util.List;

import app.map.constant.RoutePositionMode;

import render.gl.GraphicContext;

public class NTMapSpotLetteringObjectsData {

    private final long mRequestId;
    private final String mMesh;
    private final List<NTMapSpotLetteringObject> mMapSpotLetteringObjectList;
    private final List<SpotLabel> mMapSpotLetteringLabelList;
    private boolean mIsRedraw;
    /**
     * Index of the next object to convert; it only grows, from 0 up to the object list size.
     */
    private int mCreatingIndex = 0;
    /**
     * Compared against System.nanoTime differences, so 3,000,000 ns gives a budget of 3 ms per
     * call.
     */
    private static final float TEXTURE_CREATE_TIME = 3000000;


    public NTMapSpotLetteringObjectsData(
            long requestId,
            String mesh,
            List<NTMapSpotLetteringObject> mapSpotLetteringObjectList,
            boolean isRedraw
    ) {
        mRequestId = requestId;
        mMesh = mesh;
        mMapSpotLetteringObjectList = mapSpotLetteringObjectList;
        // Filled by convertObjectToLabel, one label per object, in the same order as the objects.
        mMapSpotLetteringLabelList = new ArrayList<>(mapSpotLetteringObjectList.size());
        mIsRedraw = isRedraw;
    }

    public boolean convertObjectToLabel(GraphicContext gl, Context context, BitmapSprite2 cacheSprite, SpriteTable iconSprite) {
        // Once finished, further calls return true at once and do nothing.
        if (mCreatingIndex == mMapSpotLetteringObjectList.size()) {
            return true;
        }
        //処理時間が上限を超えたら一度中断し、次の呼び出しで続きから生成する
        long start = System.nanoTime();
        for (int i = mCreatingIndex; i < mMapSpotLetteringObjectList.size(); i++) {
            // The budget is checked only between objects. The first check comes almost at once, so
            // normally at least one object is converted per call, and the object in progress may
            // run past 3 ms.
            if ((System.nanoTime() - start) > TEXTURE_CREATE_TIME) {
                return false;
            }
            // The index moves forward before the work, so if conversion throws, that object is not
            // retried.
            mCreatingIndex++;
            NTMapSpotLetteringObject data = mMapSpotLetteringObjectList.get(i);
            SpotLabel spotLabel;
            LabelLayout emptyLayer = SpotLabel.emptyLayout;
            NTMapSpotData mapSpot = data.getMapSpot();
            spotLabel = new SpotLabel(mapSpot);
            NTMapSpotLetteringStyleInfo styleInfo = data.getStyleInfo();
            //モードごとのラベルレイアウトを生成する
            for (RoutePositionMode mode : RoutePositionMode.values()) {
                NTMapSpotLetteringLabelStyle labelStyle = styleInfo.getLabelStyle(mode);
                if (labelStyle == null) {
                    continue;
                }
                BitmapSprite2 iconBitmap = null;
                // Icon resources become sprites through iconSprite. VIEW labels use the bitmap
                // drawn by the renderer, and iconBitmap stays null when that bitmap is missing.
                if (labelStyle.getLabelSource() == NTMapSpotLetteringLabelStyle.LabelSource.ICON_RESOURCE) {
                    iconBitmap = new BitmapSprite2(context, gl, labelStyle.getIconResource(), iconSprite);
                } else if (labelStyle.getLabelSource() == NTMapSpotLetteringLabelStyle.LabelSource.VIEW) {
                    Bitmap viewBitmap = data.getViewBitmapMap().get(mode);
                    if (viewBitmap != null) {
                        iconBitmap = new BitmapSprite2(gl, viewBitmap);
                        // The bitmap is recycled right after the sprite is built from it, so the
                        // object's bitmap map is no longer usable.
                        viewBitmap.recycle();
                    }
                }

                // A layout is created even when iconBitmap is null.
                LabelLayout layer = new LabelLayout(context, mapSpot, labelStyle, iconBitmap, cacheSprite);
                spotLabel.layouts.put(mode, layer);
            }
            // Margin, zoom range, priority and grouping option apply to the whole label, not per
            // mode.
            spotLabel.margin = styleInfo.getBoundingBoxMargin();
            spotLabel.zoomRange = styleInfo.getZoomRange();
            spotLabel.defaultPriority = styleInfo.getPriority();
            spotLabel.groupingOption = styleInfo.getGroupingOption();
            mMapSpotLetteringLabelList.add(spotLabel);
        }
        // True means every object has been converted and getCreatedLabelList is complete.
        return true;
    }

    public List<SpotLabel> getCreatedLabelList() {
        return mMapSpotLetteringLabelList;
    }

    public String getMesh() {
        return mMesh;
    }

    public List<NTMapSpotLetteringObject> getOriginalObjectList() {
        return mMapSpotLetteringObjectList;
    }

    public long getRequestId() {
        return mRequestId;
    }

    public boolean isRedraw() {
        return mIsRedraw;
    }
}
