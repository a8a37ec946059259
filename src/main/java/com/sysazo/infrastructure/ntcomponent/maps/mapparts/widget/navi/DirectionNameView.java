/*
 * Shows the guide arrow's direction as text, picking a string resource from an array named by a
 * layout attribute and optionally wrapping it in a format pattern. A NaviInfo update or applyGuide
 * passes the GuideArrow to updateText, which resolves an entry with resolveResId. The view is
 * hidden when no entry is found, the guide is null or any step throws. The indoor flag and next
 * transfer type work as in DirectionImageView, but this array has its own layout, uses entries up
 * to index 28, and also picks by ring type.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.navi;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sysazo.local.sysazo.NaviStyleable;

import lib.navi.guidance.model.info.GuideArrow;
import lib.navi.guidance.model.info.NaviInfo;
import lib.navi.route.search.result.transfer.type.TransferType;

/**
 * ガイド矢印文字を表示するTextView.
 */
public class DirectionNameView extends TextView implements NaviInfoListener {

    /**
     * From index 0 of the NaviString styleable. When set, it is applied with String.format, with
     * the direction text as its only argument.
     */
    private final String formatPattern;
    /**
     * String ids in array order. An array shorter than 29 entries makes some lookups throw, which
     * hides the view.
     */
    private int[] directionResIds;
    private TransferType nextTransferType = null;
    private boolean indoorGateWay = false;

    public DirectionNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A second styleable is read from the same attributes, this time for the array.
        TypedArray stringAttr = context.obtainStyledAttributes(
                attrs,
                NaviStyleable.NaviString);
        formatPattern = stringAttr.getString(0);
        stringAttr.recycle();

        TypedArray attribute = context.obtainStyledAttributes(
                attrs,
                NaviStyleable.DirectionNameView);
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
     * Same order of checks as the image view, with other indices: indoor gives entry 21, major 1
     * goes by transfer type (23 when none), major 2 gives entry 22, then major types 32 to 37,
     * then the minor type alone.
     */
    private int resolveResId(GuideArrow guide) {

        if(guide == null || directionResIds == null) {
            return -1;
        }

        int resId = -1;
        int majorType = guide.getMajorType();
        int minorType = guide.getMinorType();
        int ringType = guide.getRingType();

        if (indoorGateWay) {
            resId = directionResIds[21];
        } else if (majorType == 1) {
            if (nextTransferType == null) {
                resId = directionResIds[23];
            } else {
                switch (nextTransferType) {
                    case TRAIN:
                        resId = directionResIds[24];
                        break;
                    case BUS:
                        resId = directionResIds[25];
                        break;
                    case AIRPLANE:
                        resId = directionResIds[26];
                        break;
                    case FERRY:
                        resId = directionResIds[27];
                        break;
                    case WALK:
                        resId = directionResIds[22];
                        break;
                    case BICYCLE:
                        resId = directionResIds[28];
                        break;
                }
            }
        } else if (majorType == 2) {
            resId = directionResIds[22];
        } else {
            // Unlike the image view, these cases match whatever the minor type is, so major 35
            // with minor 3 still gives entry 12. Major types 34 to 36 pick by ring type, with one
            // entry each for 3 and 2 and a third for any other; major 34 gives 10, 11 or 9.
            switch (majorType) {
                case 37:
                    resId = directionResIds[20];
                    break;
                case 36:
                    if (ringType == 3) {
                        resId = directionResIds[16];
                    } else if (ringType == 2) {
                        resId = directionResIds[17];
                    } else {
                        resId = directionResIds[15];
                    }
                    break;
                case 35:
                    if (ringType == 3) {
                        resId = directionResIds[13];
                    } else if (ringType == 2) {
                        resId = directionResIds[14];
                    } else {
                        resId = directionResIds[12];
                    }
                    break;
                case 34:
                    if (ringType == 3) {
                        resId = directionResIds[10];
                    } else if (ringType == 2) {
                        resId = directionResIds[11];
                    } else {
                        resId = directionResIds[9];
                    }
                    break;
                case 33:
                    resId = directionResIds[19];
                    break;
                case 32:
                    resId = directionResIds[18];
                    break;
            }

            // Only an array entry of -1 or a major type outside 32 to 37 reaches the minor-type
            // table: 255 gives entry 8, and 0 to 7 give the entry of that number.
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

    private void updateText(GuideArrow guide) {
        if(guide == null) {
            setVisibility(View.INVISIBLE);
            return;
        }

        try {
            int resId = resolveResId(guide);

            if (resId == -1) {
                setVisibility(View.INVISIBLE);
            } else {
                // Throws when the id is not a string resource, which the catch below turns into a
                // hidden view.
                String text = getResources().getString(resId);

                //TextViewを更新して表示
                if(!TextUtils.isEmpty(formatPattern)) {
                    // With pattern "[%s]" and text "X" this shows "[X]". A pattern that does not
                    // fit one string argument throws and hides the view.
                    setText(String.format(formatPattern, text));
                } else {
                    setText(text);
                }

                if (getVisibility() != VISIBLE) {
                    setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            setVisibility(View.INVISIBLE);
        }
    }

    private void setDirectionResIds(final TypedArray attribute) {
        // A missing array attribute leaves the array null, so every update hides the view.
        int resId = attribute.getResourceId(0, -1);
        if (resId != -1) {
            TypedArray resArray = getResources().obtainTypedArray(resId);
            directionResIds = new int[resArray.length()];
            for (int i = 0; i < resArray.length(); i++) {
                directionResIds[i] = resArray.getResourceId(i, -1);
            }
            resArray.recycle();
        }
    }

    @Override
    public void onNaviUpdate(final NaviInfo naviInfo) {
        // A null NaviInfo is ignored; a missing guide arrow hides the text.
        if(naviInfo != null) {
            applyGuide(naviInfo.getGuideArrow());
        }
    }

    /**
     * 指定した矢印情報を元にガイド矢印の文字を表示する。
     *
     * @param guide 矢印情報
     */
    public void applyGuide(final GuideArrow guide) {
        updateText(guide);
    }
}
