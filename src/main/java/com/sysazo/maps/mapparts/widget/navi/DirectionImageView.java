/*
 * Shows an icon for the current guide point. The constructor reads a styled attribute that names a
 * typed array of drawables and copies their resource IDs into iconResIds. Each update from
 * updateNaviInfo or updateGuideInfo passes the GuideInfo to showDirection. showDirection asks
 * resolveIconIndex for a drawable, then either sets that drawable or hides the view. Callers set
 * the transfer type and the indoor-gateway flag separately, and these take effect only on the next
 * update.
 */
package com.sysazo.maps.mapparts.widget.navi;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sysazo.guidance.core.info.GuideInfo;
import com.sysazo.guidance.core.info.NaviInfo;
import com.sysazo.local.sysazo.AppResources;
import com.sysazo.maps.route.transfer.TransferKinds;

public class DirectionImageView extends ImageView implements NaviInfoListener {

    /**
     * Used only for guide type 1; null selects the entry at position 17.
     */
    private TransferKinds.TransferType transferType = null;

    /**
     * Drawable resource IDs in the order of the configured typed array; stays null when the
     * attribute is missing, and then every update hides the view. Lookups read positions up to 21,
     * so the array needs at least 22 entries.
     */
    private int[] iconResIds;

    /**
     * When true, every non-null GuideInfo shows the entry at position 15, ahead of any type check.
     */
    private boolean indoorGateway = false;

    public DirectionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.DirectionImageView);
        setDirectionResIds(ta);
        ta.recycle();
    }

    private void setDirectionResIds(TypedArray a) {
        // Position 0 of the DirectionImageView styleable; -1 means the layout gave no array,
        // leaving iconResIds null.
        int resId = a.getResourceId(0, -1);
        if (resId != -1) {
            TypedArray iconResIdsArray = getResources().obtainTypedArray(resId);
            iconResIds = new int[iconResIdsArray.length()];
            for (int i = 0; i < iconResIdsArray.length(); i++) {
                // An entry that is not a resource reference is stored as -1.
                iconResIds[i] = iconResIdsArray.getResourceId(i, -1);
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
        // A null NaviInfo leaves the current icon as it is, while a NaviInfo whose GuideInfo is
        // null hides the view through showDirection.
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

        // An array shorter than a position the lookup reads throws, and the catch turns that into
        // a hidden view.
        try {
            // The value is a drawable resource ID taken from iconResIds, not an array position; -1
            // means no icon matched.
            int index = resolveIconIndex(info);
            if (index == -1) {
                this.setVisibility(INVISIBLE);
            } else {
                this.setImageResource(index);
                if (this.getVisibility() != VISIBLE) {
                    this.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            this.setVisibility(INVISIBLE);
        }
    }

    /**
     * Picks an icon in priority order: indoor gateway, then guide type 1 by transfer type, then
     * type 2, then types 32 to 37 when the sub type is 0 or 255, and finally the sub type alone.
     * Returns -1 for a null info, an unloaded array or an unmatched combination.
     */
    private int resolveIconIndex(GuideInfo info) {
        if (info == null || iconResIds == null) {
            return -1;
        }
        int type = info.getType();
        int stype = info.getSubType();

        int ret = -1;

        if (indoorGateway) {
            ret = iconResIds[15];
            return ret;
        }

        if (type == 1) {
            if (transferType == null) {
                ret = iconResIds[17]; //不明
            } else {
                // A transfer type outside these five cases leaves ret at -1, so the view is
                // hidden.
                switch (transferType) {
                    case WALK:
                        ret = iconResIds[16];
                        break;
                    case BUS:
                        ret = iconResIds[19];
                        break;
                    case TRAIN:
                        ret = iconResIds[18];
                        break;
                    case FERRY:
                        ret = iconResIds[21];
                        break;
                    case AIRPLANE:
                        ret = iconResIds[20];
                        break;
                }
            }
            return ret;
        }

        if (type == 2) {
            ret = iconResIds[16];
            return ret;
        }

        // For types 32 to 37 only sub types 0 and 255 pick a dedicated icon; any other sub type
        // leaves ret at -1 and falls through. Example: type 32 with sub type 255 gives position
        // 12, but type 32 with sub type 3 ends at position 3 below.
        switch (type) {
            case 32:
                switch (stype) {
                    case 0:
                    case 255:
                        ret = iconResIds[12];
                        break;
                }
                break;
            case 33:
                switch (stype) {
                    case 0:
                    case 255:
                        ret = iconResIds[13];
                        break;
                }
                break;
            case 34:
                switch (stype) {
                    case 0:
                    case 255:
                        ret = iconResIds[9];
                        break;
                }
                break;
            case 35:
                switch (stype) {
                    case 0:
                    case 255:
                        ret = iconResIds[10];
                        break;
                }
                break;
            case 36:
                switch (stype) {
                    case 0:
                    case 255:
                        ret = iconResIds[11];
                        break;
                }
                break;
            case 37:
                switch (stype) {
                    case 0:
                    case 255:
                        ret = iconResIds[14];
                        break;
                }
                break;
        }

        // otherwise pick the icon by the sub type
        if (ret == -1) {
            // Sub types 0 to 7 map to the same positions and 255 maps to position 8; any other sub
            // type returns -1.
            switch (stype) {
                case 0:
                    ret = iconResIds[0];
                    break;
                case 1:
                    ret = iconResIds[1];
                    break;
                case 2:
                    ret = iconResIds[2];
                    break;
                case 3:
                    ret = iconResIds[3];
                    break;
                case 4:
                    ret = iconResIds[4];
                    break;
                case 5:
                    ret = iconResIds[5];
                    break;
                case 6:
                    ret = iconResIds[6];
                    break;
                case 7:
                    ret = iconResIds[7];
                    break;
                case 255:
                    ret = iconResIds[8];
                    break;
            }
        }

        return ret;
    }

}
