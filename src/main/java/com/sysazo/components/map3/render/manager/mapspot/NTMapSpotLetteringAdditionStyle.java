/*
 * Defines extra lettering items that can be attached to a map spot: a text label, a resource-based
 * badge and a direction arrow for a speed camera. Each variant is made through a static factory
 * and configured with its setters. A caller later turns it into a LetteringItem by calling create
 * with an Android context and the spot's data. The shared mOrderZ field becomes the created item's
 * priority.
 */
package com.sysazo.components.map3.render.manager.mapspot;

import android.content.Context;
import android.graphics.Color;

import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotSpeedCamera;

import app.lettering.LetteringItem;
import app.lettering.LabelLetteringItem;
import app.lettering.DirectionArrow;
import app.lettering.TextLabel;

import app.map3.Margin;

import app.map.constant.ScreenAnchorCode;

public abstract class NTMapSpotLetteringAdditionStyle {

    public static class Text extends NTMapSpotLetteringAdditionStyle {

        private final static float DEFAULT_TEXT_SIZE = 14f;
        private final static float DEFAULT_OUTLINE_WIDTH = 3f;
        private final static boolean DEFAULT_BOLD = false;

        private final String mText;
        private final ScreenAnchorCode mLayoutGravity;
        private final Margin mMargin;

        private float mTextSize;
        private float mTextOutlineWidth;
        private int mTextInColor;
        private int mTextOutColor;
        private boolean mIsTextBold;

        /**
         * Size and outline width start at -1 to mark them as unset; create replaces them with
         * defaults scaled by screen density.
         */
        private Text(String text, ScreenAnchorCode gravity) {
            mText = text;
            mLayoutGravity = gravity;
            mMargin = new Margin();
            mTextSize = -1f;
            mTextInColor = Color.DKGRAY;
            mTextOutColor = Color.WHITE;
            mTextOutlineWidth = -1f;
            mIsTextBold = DEFAULT_BOLD;
        }

        public void setTextSize(float textSize) {
            mTextSize = textSize;
        }

        public void setTextColor(int textInColor, int textOutColor) {
            mTextInColor = textInColor;
            mTextOutColor = textOutColor;
        }

        public void setTextOutlineWidth(float textOutlineWidth) {
            mTextOutlineWidth = textOutlineWidth;
        }

        public void setIsTextBold(boolean isTextBold){
            mIsTextBold = isTextBold;
        }

        public void setMargin(float p) {
            mMargin.bottom = p;
            mMargin.top = p;
            mMargin.right = p;
            mMargin.left = p;
        }

        public void setMargin(float left, float top, float right, float bottom) {
            mMargin.top = top;
            mMargin.bottom = bottom;
            mMargin.left = left;
            mMargin.right = right;
        }

        public void setOrderZ(int orderZ) {
            mOrderZ = orderZ;
        }

        @Override
        public LetteringItem create(Context context, NTMapSpotData data) {
            final float density = context.getResources().getDisplayMetrics().density;

            // The default is written back into the field, so later create calls reuse it; on a
            // screen with density 2.0 the size becomes 28 and the outline 6. A size of 0 counts as
            // unset, but an outline width of 0 is kept, because only negative widths are replaced.
            if (mTextSize <= 0) {
                mTextSize = DEFAULT_TEXT_SIZE * density;
            }

            if (mTextOutlineWidth < 0) {
                mTextOutlineWidth = DEFAULT_OUTLINE_WIDTH * density;
            }

            TextLabel letteringItem = new TextLabel(
                    context,
                    mText,
                    mTextSize,
                    mTextInColor,
                    mTextOutColor,
                    mTextOutlineWidth,
                    mIsTextBold
            );
            letteringItem.setAnchor(mLayoutGravity);
            letteringItem.priority = mOrderZ;
            letteringItem.dirty = true;
            // The item receives this style's own Margin object rather than a new one, so a later
            // setMargin call on this style also changes items it already created.
            letteringItem.margin = mMargin;
            return letteringItem;
        }
    }

    public static Text text(String text, ScreenAnchorCode gravity) {
        return new Text(text, gravity);
    }

    public static class Badge extends NTMapSpotLetteringAdditionStyle {

        private int mResourceId;
        private ScreenAnchorCode mLayoutGravity;

        private Badge(int resourceId, ScreenAnchorCode gravity) {
            mResourceId = resourceId;
            mLayoutGravity = gravity;
            mOrderZ = 0;
        }

        public void setOrderZ(int orderZ) {
            mOrderZ = orderZ;
        }

        @Override
        public LetteringItem create(Context context, NTMapSpotData data) {
            // Badge ignores the spot data; it uses only the resource id, the anchor and the order.
            LabelLetteringItem letteringItem = new LabelLetteringItem(context, mResourceId);
            letteringItem.anchor = mLayoutGravity;
            letteringItem.priority = mOrderZ;
            return letteringItem;
        }
    }

    public static Badge badge(int resourceId, ScreenAnchorCode gravity) {
        return new Badge(resourceId, gravity);
    }

    public static class SpeedCameraVision extends NTMapSpotLetteringAdditionStyle {

        private SpeedCameraVision() {
            // Vision arrows default to priority -1, below the default of 0 used by the other
            // variants.
            mOrderZ = -1;
        }

        @Override
        public LetteringItem create(Context context, NTMapSpotData data) {
            NTMapSpotSpeedCamera speedCamera = data.getSpeedCamera();
            // Spots without speed camera data yield no item, so callers of create must accept
            // null.
            if (speedCamera == null) {
                return null;
            }
            // The arrow is placed at the spot's display coordinate, turned by the camera's angle,
            // and always centered on that point.
            DirectionArrow letteringItem = new DirectionArrow(
                    data.getDispCoordinate(),
                    speedCamera.getAngle());
            letteringItem.anchor = ScreenAnchorCode.CENTER;
            letteringItem.priority = mOrderZ;
            return letteringItem;
        }
    }

    public static SpeedCameraVision speedCameraVision() {
        return new SpeedCameraVision();
    }

    /**
     * Public and shared by all variants; Badge and Text expose setters, but SpeedCameraVision has
     * none, so its order can be changed only through this field.
     */
    public int mOrderZ;

    public NTMapSpotLetteringAdditionStyle() {
        mOrderZ = 0;
    }

    public abstract LetteringItem create(Context context, NTMapSpotData data);
}
