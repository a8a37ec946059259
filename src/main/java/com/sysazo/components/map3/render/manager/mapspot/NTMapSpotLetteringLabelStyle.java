/*
 * Describes how a map spot label is drawn: from nothing, from an icon resource or from an Android
 * View, with an anchor, offset, scale, optional origin point and a list of additional lettering
 * styles. Instances come only from the static factories or from overwrite, which merges two styles
 * into a new one without changing either one's addition list. Where a field could be null, the
 * getters fall back to defaults.
 */
package com.sysazo.components.map3.render.manager.mapspot;

import android.graphics.Color;
import android.view.View;

import app.geometry.Vector2;

import java.util.ArrayList;
import java.util.List;

import app.map.constant.ScreenAnchorCode;

public class NTMapSpotLetteringLabelStyle {

    private static final float DEFAULT_SCALE = 1.0f;
    private static final Vector2 DEFAULT_OFFSET = new Vector2(0.0f, 0.0f);
    private static final ScreenAnchorCode DEFAULT_GRAVITY = ScreenAnchorCode.CENTER;
    private static final int DEFAULT_POINT_COLOR = Color.BLACK;

    /**
     * Marks that no icon resource was given; empty and view styles keep this value.
     */
    private static final int UNDEFINED_RESOURCE_ID = -1;

    public enum LabelSource {
        NONE,
        ICON_RESOURCE,
        VIEW,
    }

    private LabelSource mLabelSource = LabelSource.NONE;
    private int mIconResource = UNDEFINED_RESOURCE_ID;
    private View mIconView;
    private ScreenAnchorCode mGravity = DEFAULT_GRAVITY;
    /**
     * Every style without an explicit offset refers to this same static Vector2 instance.
     */
    private Vector2 mOffset = DEFAULT_OFFSET;
    private float mScale = DEFAULT_SCALE;
    private boolean mOriginPointEnable = false;
    private int mOriginPointColor = DEFAULT_POINT_COLOR;
    private List<NTMapSpotLetteringAdditionStyle> mAdditionStyleList;

    private NTMapSpotLetteringLabelStyle() {
    }

    public static NTMapSpotLetteringLabelStyle empty() {
        NTMapSpotLetteringLabelStyle style = new NTMapSpotLetteringLabelStyle();
        style.mLabelSource = LabelSource.NONE;
        return style;
    }

    public static NTMapSpotLetteringLabelStyle icon(int iconResource) {
        return icon(iconResource, DEFAULT_GRAVITY);
    }

    public static NTMapSpotLetteringLabelStyle icon(int iconResource, ScreenAnchorCode gravity) {
        return icon(iconResource, gravity, DEFAULT_OFFSET);
    }

    /**
     * Scale, origin point and additions keep their defaults; gravity and offset are stored as
     * given, even when null, and the getters substitute defaults later.
     */
    public static NTMapSpotLetteringLabelStyle icon(int iconResource, ScreenAnchorCode gravity, Vector2 offset) {
        NTMapSpotLetteringLabelStyle style = new NTMapSpotLetteringLabelStyle();
        style.mLabelSource = LabelSource.ICON_RESOURCE;
        style.mIconResource = iconResource;
        style.mGravity = gravity;
        style.mOffset = offset;
        return style;
    }

    public static NTMapSpotLetteringLabelStyle view(View view) {
        return view(view, DEFAULT_GRAVITY);
    }

    public static NTMapSpotLetteringLabelStyle view(View view, ScreenAnchorCode gravity) {
        return view(view, gravity, DEFAULT_OFFSET);
    }

    public static NTMapSpotLetteringLabelStyle view(View view, ScreenAnchorCode gravity, Vector2 offset) {
        NTMapSpotLetteringLabelStyle style = new NTMapSpotLetteringLabelStyle();
        style.mLabelSource = LabelSource.VIEW;
        style.mIconView = view;
        style.mGravity = gravity;
        style.mOffset = offset;
        return style;
    }

    /**
     * Copies every field but makes a new addition list, so adding to the copy leaves the origin's
     * list alone; the View and the offset object are shared, not copied.
     */
    private NTMapSpotLetteringLabelStyle(NTMapSpotLetteringLabelStyle origin) {
        mLabelSource = origin.mLabelSource;
        mIconResource = origin.mIconResource;
        mIconView = origin.mIconView;
        mGravity = origin.mGravity;
        mOffset = origin.mOffset;
        mScale = origin.mScale;
        mOriginPointEnable = origin.mOriginPointEnable;
        mOriginPointColor = origin.mOriginPointColor;
        if (origin.mAdditionStyleList != null) {
            mAdditionStyleList = new ArrayList<NTMapSpotLetteringAdditionStyle>(origin.mAdditionStyleList);
        }
    }

    /**
     * The list is created on first use, so getAdditionStyleList returns null until something is
     * added.
     */
    public void addAdditionStyle(NTMapSpotLetteringAdditionStyle addition) {
        if (mAdditionStyleList == null) {
            mAdditionStyleList = new ArrayList<NTMapSpotLetteringAdditionStyle>();
        }
        mAdditionStyleList.add(addition);
    }

    public List<NTMapSpotLetteringAdditionStyle> getAdditionStyleList() {
        return mAdditionStyleList;
    }

    public int getIconResource() {
        return mIconResource;
    }

    public View getIconView() {
        return mIconView;
    }

    public float getLabelScale() {
        return mScale;
    }

    public ScreenAnchorCode getGravity() {
        // A null gravity, source or offset, for example from icon(id, null), reads back as the
        // default.
        return mGravity == null ? DEFAULT_GRAVITY : mGravity;
    }

    public LabelSource getLabelSource() {
        return mLabelSource == null ? LabelSource.NONE : mLabelSource;
    }

    public int getOriginPointColor() {
        return mOriginPointColor;
    }

    public boolean getOriginPointEnable() {
        return mOriginPointEnable;
    }

    public Vector2 getOffset() {
        return mOffset == null ? DEFAULT_OFFSET : mOffset;
    }

    public NTMapSpotLetteringLabelStyle overwrite(NTMapSpotLetteringLabelStyle overwrite) {
        NTMapSpotLetteringLabelStyle newStyle = new NTMapSpotLetteringLabelStyle(this);

        if (overwrite == null) {
            return newStyle;
        }

        // Every scalar field comes from the overwrite style, even fields it left at their
        // defaults, so the receiver contributes only its additions. For example, a base icon with
        // a non-default gravity and additions [A], overwritten by icon(5) with additions [B],
        // yields resource 5, gravity CENTER and additions [A, B].
        newStyle.mLabelSource = overwrite.mLabelSource;
        newStyle.mIconResource = overwrite.mIconResource;
        newStyle.mIconView = overwrite.mIconView;
        newStyle.mGravity = overwrite.mGravity;
        newStyle.mOffset = overwrite.mOffset;
        newStyle.mScale = overwrite.mScale;
        newStyle.mOriginPointEnable = overwrite.mOriginPointEnable;
        newStyle.mOriginPointColor = overwrite.mOriginPointColor;
        if (overwrite.mAdditionStyleList != null) {
            if (newStyle.mAdditionStyleList == null) {
                newStyle.mAdditionStyleList = new ArrayList<NTMapSpotLetteringAdditionStyle>(overwrite.mAdditionStyleList);
            } else {
                // Additions are appended after the receiver's own, so the receiver's entries come
                // first; newStyle already owns a new list here, so neither input changes.
                newStyle.mAdditionStyleList.addAll(overwrite.mAdditionStyleList);
            }

        }

        return newStyle;
    }

    public void setLabelScale(float scale) {
        mScale = scale;
    }

    public void setOriginPointColor(int visibleOriginPointColor) {
        // Setting a color also turns the origin point on; no setter turns it off, so only
        // overwrite with another style can reset it.
        mOriginPointEnable = true;
        mOriginPointColor = visibleOriginPointColor;
    }
}
