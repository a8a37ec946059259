/*
 * Shows the name of the next guidance direction as text, taken from a typed array of string
 * resources. The constructor reads an optional format string and the array of string resource IDs.
 * Each update passes the GuideInfo to showDirection, which asks resolveNameIndex for a string
 * resource, then formats and shows it or hides the view. The choice follows the same order as the
 * icon lookup in DirectionImageView, but uses other positions and, for types 34 to 36, the guide
 * level instead of the sub type.
 */
package com.sysazo.maps.mapparts.widget.navi;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sysazo.guidance.core.info.GuideInfo;
import com.sysazo.guidance.core.info.NaviInfo;
import com.sysazo.local.sysazo.AppResources;
import com.sysazo.maps.route.transfer.TransferKinds;

public class DirectionNameView extends TextView implements NaviInfoListener {

    /**
     * Consulted only for guide type 1; null selects position 23.
     */
    private TransferKinds.TransferType transferType = null;

    /**
     * String resource IDs from the configured typed array, or null when the attribute is absent,
     * which hides the view on every update. Positions up to 27 are read, so at least 28 entries
     * are needed.
     */
    private int[] nameResIds;

    /**
     * Optional format with one placeholder for the direction name; null or empty shows the bare
     * name.
     */
    private final String nameFormat;
    private boolean indoorGateway = false;

    public DirectionNameView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.NaviString);
        // Position 2 of the NaviString styleable; the distance views read other positions of the
        // same styleable.
        nameFormat = ta.getString(2);
        ta.recycle();

        // The variable is reused for a second styleable only after the first array has been
        // recycled.
        ta = context.obtainStyledAttributes(attrs, AppResources.styleable.DirectionNameView);
        setDirectionResIds(ta);
        ta.recycle();
    }

    private void setDirectionResIds(TypedArray a) {
        int resId = a.getResourceId(0, -1);
        if (resId != -1) {
            TypedArray iconResIdsArray = getResources().obtainTypedArray(resId);
            nameResIds = new int[iconResIdsArray.length()];
            for (int i = 0; i < iconResIdsArray.length(); i++) {
                nameResIds[i] = iconResIdsArray.getResourceId(i, -1);
            }
            iconResIdsArray.recycle();
        }
    }

    public void setNextTransferType(TransferKinds.TransferType type) {
        transferType = type;
    }

    public void setIsIndoorGateWay(boolean flag) {
        indoorGateway = flag;
    }

    @Override
    public void updateNaviInfo(NaviInfo info) {
        // A null NaviInfo keeps the current text; a null GuideInfo inside it hides the view.
        if (info != null) {
            updateGuideInfo(info.getGuideInfo());
        }
    }

    public void updateGuideInfo(GuideInfo info) {
        showDirection(info);
    }

    private void showDirection(GuideInfo info) {
        if (info == null) {
            this.setVisibility(INVISIBLE);
            return;
        }

        // A missing string resource, a format error or a too-short array each throw, and each ends
        // in a hidden view.
        try {
            int index = resolveNameIndex(info);
            if (index == -1) {
                this.setVisibility(INVISIBLE);
            } else {
                // The resolved value is a string resource ID, not an array position.
                String name = this.getResources().getString(index);
                if (!TextUtils.isEmpty(nameFormat)) {
                    // Example: the format "[%s]" with the name "A" shows "[A]".
                    this.setText(String.format(nameFormat, name));
                } else {
                    this.setText(name);
                }
                if (this.getVisibility() != VISIBLE) {
                    this.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            this.setVisibility(INVISIBLE);
        }
    }

    /**
     * Uses the same priority as the icon lookup: indoor gateway, type 1 by transfer type, type 2,
     * types 32 to 37, then the sub type. Unlike the icon lookup, types 32 to 37 always resolve
     * regardless of sub type, so the sub-type fallback applies only to other types.
     */
    private int resolveNameIndex(GuideInfo info) {
        if (info == null || nameResIds == null) {
            return -1;
        }
        int type = info.getType();
        int stype = info.getSubType();
        // The level is read on every call but used only for types 34 to 36.
        int level = info.getLevel();

        int ret = -1;

        if (indoorGateway) {
            ret = nameResIds[21];
            return ret;
        }

        if (type == 1) {
            if (transferType == null) {
                ret = nameResIds[23];
            } else {
                // Any transfer type outside these five leaves -1 and hides the view.
                switch (transferType) {
                    case WALK:
                        ret = nameResIds[22];
                        break;
                    case BUS:
                        ret = nameResIds[25];
                        break;
                    case TRAIN:
                        ret = nameResIds[24];
                        break;
                    case FERRY:
                        ret = nameResIds[27];
                        break;
                    case AIRPLANE:
                        ret = nameResIds[26];
                        break;
                }
            }
            return ret;
        }
        if (type == 2) {
            ret = nameResIds[22];
            return ret;
        }

        switch (type) {
            case 32:
                ret = nameResIds[18];
                break;
            case 33:
                ret = nameResIds[19];
                break;
            case 34:
                // For types 34 to 36, levels 2 and 3 have their own names and every other level
                // uses the default. Example: type 35 at level 3 gives position 13, and at level 1
                // gives position 12.
                switch (level) {
                    default:
                        ret = nameResIds[9];
                        break;
                    case 2:
                        ret = nameResIds[11];
                        break;
                    case 3:
                        ret = nameResIds[10];
                        break;
                }
                break;
            case 35:
                switch (level) {
                    default:
                        ret = nameResIds[12];
                        break;
                    case 2:
                        ret = nameResIds[14];
                        break;
                    case 3:
                        ret = nameResIds[13];
                        break;
                }
                break;
            case 36:
                switch (level) {
                    default:
                        ret = nameResIds[15];
                        break;
                    case 2:
                        ret = nameResIds[17];
                        break;
                    case 3:
                        ret = nameResIds[16];
                        break;
                }
                break;
            case 37:
                ret = nameResIds[20];
                break;
        }

        // otherwise pick the name by the sub type
        if (ret == -1) {
            // Reached only for types outside 32 to 37; sub types 0 to 7 use the same positions,
            // 255 uses position 8, and anything else returns -1.
            switch (stype) {
                case 0:
                    ret = nameResIds[0];
                    break;
                case 1:
                    ret = nameResIds[1];
                    break;
                case 2:
                    ret = nameResIds[2];
                    break;
                case 3:
                    ret = nameResIds[3];
                    break;
                case 4:
                    ret = nameResIds[4];
                    break;
                case 5:
                    ret = nameResIds[5];
                    break;
                case 6:
                    ret = nameResIds[6];
                    break;
                case 7:
                    ret = nameResIds[7];
                    break;
                case 255:
                    ret = nameResIds[8];
                    break;
            }
        }

        return ret;
    }
}
