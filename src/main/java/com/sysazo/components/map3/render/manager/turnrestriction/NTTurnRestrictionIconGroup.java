/*
 * Maps each turn restriction type to at most one icon and resolves the image resource for an
 * in-link's icon type.
 */
package com.sysazo.components.map3.render.manager.turnrestriction;

import com.sysazo.components.map3.render.manager.turnrestriction.data.NTTurnRestrictionInLinkData;

import java.util.HashMap;
import java.util.Map;

import app.map.constant.TurnRestrictionType;

public class NTTurnRestrictionIconGroup {
    private final Map<TurnRestrictionType, NTTurnRestrictionIcon> mIconMap = new HashMap();

    /**
     * An icon whose type is already present replaces the earlier one.
     */
    public void addIcon(NTTurnRestrictionIcon nTTurnRestrictionIcon) {
        this.mIconMap.put(nTTurnRestrictionIcon.getTurnRestrictionType(), nTTurnRestrictionIcon);
    }

    public void clearIcon() {
        this.mIconMap.clear();
    }

    /**
     * Uses the icon registered for the link's type if there is one. Otherwise it uses the GENERAL
     * icon's resource, and if GENERAL is missing too it returns -1, the same as
     * NTTurnRestrictionIcon.RESOURCE_UNDEFINE. For example, a group with only a GENERAL icon
     * returns that resource for every type.
     */
    public int getImageResource(NTTurnRestrictionInLinkData nTTurnRestrictionInLinkData) {
        NTTurnRestrictionIcon nTTurnRestrictionIcon = this.mIconMap.get(nTTurnRestrictionInLinkData.getIconType());
        if (nTTurnRestrictionIcon == null) {
            // Fall back to the general icon when no icon is registered for the type.
            NTTurnRestrictionIcon generalIcon = this.mIconMap.get(TurnRestrictionType.GENERAL);
            int resId = generalIcon != null ? generalIcon.getImageResource() : -1;
            return resId;
        }
        return nTTurnRestrictionIcon.getImageResource();
    }

    public boolean hasIconType(TurnRestrictionType turnRestrictionType) {
        if (this.mIconMap.containsKey(turnRestrictionType)) {
            return true;
        }
        return false;
    }
}
