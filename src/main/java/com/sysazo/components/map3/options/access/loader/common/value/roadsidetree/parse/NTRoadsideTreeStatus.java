package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse;

/**
 * 街路樹の季節の状態.
 */
public enum NTRoadsideTreeStatus {
    NORMAL,/// 通常
    BLOOMING,/// 開花
    COLORING,/// 紅葉
    WITHERING/// 落葉
}
