/*
 * Shows the guide arrow image for the current navigation step, picking a drawable from a resource
 * array named by the view's layout attribute. A NaviInfo update or applyGuide passes the
 * GuideArrow to updateImage, which asks resolveResId for an entry. The view is hidden when no
 * entry is found, the guide is null or the lookup throws. The indoor flag and next transfer type
 * are read at resolution time, so they must be set before the update they should affect, and they
 * stay in force until changed.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.navi;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.sysazo.local.sysazo.NaviStyleable;

import lib.navi.guidance.model.info.GuideArrow;
import lib.navi.guidance.model.info.NaviInfo;
import lib.navi.route.search.result.transfer.type.TransferType;

/**
 * ガイド矢印を表示するImageView.
 */
public class DirectionImageView extends ImageView implements NaviInfoListener {

    /**
     * Drawable ids in the order of the array resource. The branches below read indices up to 22,
     * so a shorter array makes the lookup throw and updateImage hides the view. It stays null when
     * the layout gives no array.
     */
    private int[] directionResIds;

    /**
     * Null selects the generic entry 17 for major type 1; a set value picks a mode-specific entry.
     */
    private TransferType nextTransferType = null;

    /**
     * When true, entry 15 wins over every arrow type.
     */
    private boolean indoorGateWay = false;

    public DirectionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attribute = context.obtainStyledAttributes(
                attrs, NaviStyleable.DirectionImageView);
        setDirectionResIds(attribute);
        attribute.recycle();
    }

    public void setIsIndoorGateWay(boolean isIndoorGateWay) {
        indoorGateWay = isIndoorGateWay;
    }

    public void setNextTransferType(TransferType type) {
        nextTransferType = type;
    }

    /**
     * Returns an entry of directionResIds or -1, checking in order: the indoor flag, major type 1
     * by transfer type, major type 2, major types 32 to 37 when the minor type is 0 or 255, then
     * the minor type alone. There, 255 gives entry 8 and 0 to 7 give the entry of that number. For
     * example, major 35 with minor 0 gives entry 10, but with minor 3 it falls through to entry 3.
     */
    private int resolveResId(GuideArrow guide) {

        if(guide == null || directionResIds == null) {
            return -1;
        }

        int resId = -1;
        int majorType = guide.getMajorType();
        int minorType = guide.getMinorType();

        if (indoorGateWay) {
            resId = directionResIds[15];
        } else if (majorType == 1) {
            if (nextTransferType == null) {
                resId = directionResIds[17];
            } else {
                // Any transfer type outside these six cases leaves -1, and the view is hidden.
                switch (nextTransferType) {
                    case TRAIN:
                        resId = directionResIds[18];
                        break;
                    case BUS:
                        resId = directionResIds[19];
                        break;
                    case AIRPLANE:
                        resId = directionResIds[20];
                        break;
                    case FERRY:
                        resId = directionResIds[21];
                        break;
                    case WALK:
                        resId = directionResIds[16];
                        break;
                    case BICYCLE:
                        resId = directionResIds[22];
                        break;
                }
            }
        } else if (majorType == 2) {
            // Shares entry 16 with the WALK case above.
            resId = directionResIds[16];
        } else {
            switch (majorType) {
                case 37:
                    if ((minorType == 0) || (minorType == 255)) {
                        resId = directionResIds[14];
                    }
                    break;
                case 36:
                    if ((minorType == 0) || (minorType == 255)) {
                        resId = directionResIds[11];
                    }
                    break;
                case 35:
                    if ((minorType == 0) || (minorType == 255)) {
                        resId = directionResIds[10];
                    }
                    break;
                case 34:
                    if ((minorType == 0) || (minorType == 255)) {
                        resId = directionResIds[9];
                    }
                    break;
                case 33:
                    if ((minorType == 0) || (minorType == 255)) {
                        resId = directionResIds[13];
                    }
                    break;
                case 32:
                    if ((minorType == 0) || (minorType == 255)) {
                        resId = directionResIds[12];
                    }
                    break;
                default:
                    break;
            }
            // An array entry of -1 also reaches the minor-type table here.
            if (resId != -1) {
                return resId;
            } else if (minorType == 255) {
                return directionResIds[8];
            } else {
                switch (minorType) {
                    case 0:
                        return directionResIds[0];
                    case 1:
                        return directionResIds[1];
                    case 2:
                        return directionResIds[2];
                    case 3:
                        return directionResIds[3];
                    case 4:
                        return directionResIds[4];
                    case 5:
                        return directionResIds[5];
                    case 6:
                        return directionResIds[6];
                    case 7:
                        return directionResIds[7];
                    default:
                        break;
                }
            }
        }

        return resId;
    }

    /**
     * 指定した矢印情報を元に矢印イメージのリソースを取得し、表示を行う。
     *
     * @param guide 矢印情報
     */
    private void updateImage(GuideArrow guide) {
        if (guide == null) {
            setVisibility(View.INVISIBLE);
            return;
        }

        try {
            int resId = resolveResId(guide);
            // -1 comes from a null array, an unmatched type, or an array entry that was not a
            // resource.
            if (resId == -1) {
                setVisibility(View.INVISIBLE);
            } else {
                //Imageを更新して表示
                setImageResource(resId);

                // Visibility is set only when it would change.
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            // Any exception, such as an index past the end of the array, hides the arrow rather
            // than leaving the previous one shown.
            setVisibility(View.INVISIBLE);
        }
    }

    private void setDirectionResIds(final TypedArray attribute) {
        // Index 0 of the styleable holds a reference to an array resource; without it the array
        // stays null and every update hides the view.
        int resId = attribute.getResourceId(0, -1);
        if (resId != -1) {
            TypedArray resArray = getResources().obtainTypedArray(resId);
            directionResIds = new int[resArray.length()];
            for (int i = 0; i < resArray.length(); i++) {
                // Entries that are not resources become -1.
                directionResIds[i] = resArray.getResourceId(i, -1);
            }
            // Recycled only after the ids are copied out, since a TypedArray must not be read
            // after recycle.
            resArray.recycle();
        }
    }

    @Override
    public void onNaviUpdate(final NaviInfo naviInfo) {
        // A null NaviInfo is ignored and the current image stays; a NaviInfo with no guide arrow
        // hides the view.
        if(naviInfo != null) {
            applyGuide(naviInfo.getGuideArrow());
        }
    }

    /**
     * 指定した矢印情報を元にガイド矢印のドローアブルを表示する。
     *
     * @param guide 矢印情報
     */
    public void applyGuide(final GuideArrow guide) {
        updateImage(guide);
    }
}
