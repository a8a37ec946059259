/*
 * Pairs a turn restriction type with an image resource id.
 */
package com.sysazo.components.map3.render.manager.turnrestriction;

import app.map.constant.TurnRestrictionType;

public class NTTurnRestrictionIcon {
    /**
     * The value for having no resource. NTTurnRestrictionIconGroup returns the same -1 when no
     * icon matches.
     */
    public static final int RESOURCE_UNDEFINE = -1;
    private final int mResId;
    private final TurnRestrictionType mTurnRestrictionType;

    public NTTurnRestrictionIcon(TurnRestrictionType turnRestrictionType, int resId) {
        this.mTurnRestrictionType = turnRestrictionType;
        this.mResId = resId;
    }

    public int getImageResource() {
        return this.mResId;
    }

    public TurnRestrictionType getTurnRestrictionType() {
        return this.mTurnRestrictionType;
    }
}
