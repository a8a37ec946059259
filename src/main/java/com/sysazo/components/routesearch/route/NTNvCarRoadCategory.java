package com.sysazo.components.routesearch.route;

/**
 * 測位リンクの属性から車ルートの道路種別を求めます。
 */
public final class NTNvCarRoadCategory {

    private NTNvCarRoadCategory() {
    }

    /**
     * A link is EXPRESS when its road attribute is the express category, or when it is a toll
     * road for cars only; every other link is NONE.
     */
    public static NTCarRoadCategory toCarRoadCategory(final int roadAttribute, final int linkTollType, final boolean isLinkCarOnly) {
        if (NTCarRoadCategory.getName(roadAttribute) == NTCarRoadCategory.EXPRESS || (linkTollType != 0 && isLinkCarOnly)) {
            return NTCarRoadCategory.EXPRESS;
        }
        return NTCarRoadCategory.NONE;
    }
}
