/*
 * Maps a roadside tree's type and its current season status, the kind returned by
 * NTRoadsideTreeSeasonInfo.judgeTreeStatus, to the TreeStyle used for its 3D model. The outer
 * switch picks the season and the inner switch picks the type. Any pair that is not singled out
 * keeps the TreeStyle.NORMAL default.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse;

import kotlin.NoWhenBranchMatchedException;

import app.map.constant.TreeStyle;

import kotlin.jvm.internal.Intrinsics;

/**
 * ステータスとツリータイプからTreeStyleに変換
 */
public final class NTRoadsideTreeInternalTypesKt {

    public static final TreeStyle getRoadsideTree3DModelType(NTRoadsideTreeType treeType, NTRoadsideTreeStatus status){
        TreeStyle defaultStyle = TreeStyle.NORMAL;
        NTRoadsideTreeType treeType2 = treeType;
        // Both arguments must be non-null; a null one throws here before any mapping happens.
        Intrinsics.checkParameterIsNotNull(treeType2, "treeType");
        Intrinsics.checkParameterIsNotNull(status, "status");
        // Starts as NORMAL so every branch that sets nothing yields the plain style, e.g.
        // CHERRY_BLOSSOM with COLORING returns NORMAL.
        TreeStyle treeStyle = defaultStyle;
        switch (status){
            case WITHERING:
                // Withering is the only season that changes every type: PLANT_NORMAL gets its own
                // withered style and the seven other types share NORMAL_WITHERING.
                switch (treeType2){
                    case PLANT_NORMAL:
                        treeStyle = TreeStyle.PLANT_NORMAL_WITHERING;
                        break;
                    default:
                        treeStyle = TreeStyle.NORMAL_WITHERING;
                }
                break;
            case NORMAL:
                // Only PLANT_NORMAL differs in this season; the other seven cases break and keep
                // the NORMAL default.
                switch (treeType2)
                {
                    case PLANT_NORMAL:
                        treeStyle = TreeStyle.PLANT_NORMAL;
                        break;
                    case NORMAL:
                        break;
                    case CHERRY_BLOSSOM:
                        break;
                    case AUTUMN_RED:
                        break;
                    case AUTUMN_YELLOW:
                        break;
                    case CHERRY_BLOSSOM_WEEPING:
                        break;
                    case AUTUMN_RED_WEEPING:
                        break;
                    case AUTUMN_YELLOW_WEEPING:
                        break;
                }
                break;
            case BLOOMING:
                // Only the two cherry types get a blossom style while blooming, so for example
                // AUTUMN_RED with BLOOMING stays NORMAL.
                switch (treeType2) {
                    case CHERRY_BLOSSOM:
                        treeStyle = TreeStyle.CHERRY_BLOSSOM;
                        break;
                    case CHERRY_BLOSSOM_WEEPING:
                        treeStyle = TreeStyle.CHERRY_BLOSSOM_WEEPING;
                        break;
                    case PLANT_NORMAL:
                        break;
                    case NORMAL:
                        break;
                    case AUTUMN_RED:
                        break;
                    case AUTUMN_YELLOW:
                        break;
                    case AUTUMN_RED_WEEPING:
                        break;
                    case AUTUMN_YELLOW_WEEPING:
                        break;
                }
                break;
            case COLORING:
                // The four autumn types keep their colour and weeping form while colouring; the
                // cherry and normal types stay NORMAL.
                switch (treeType2) {
                    case AUTUMN_RED:
                        treeStyle = TreeStyle.AUTUMN_RED;
                        break;
                    case AUTUMN_YELLOW:
                        treeStyle = TreeStyle.AUTUMN_YELLOW;
                        break;
                    case AUTUMN_RED_WEEPING:
                        treeStyle = TreeStyle.AUTUMN_RED_WEEPING;
                        break;
                    case AUTUMN_YELLOW_WEEPING:
                        treeStyle = TreeStyle.AUTUMN_YELLOW_WEEPING;
                        break;
                    case PLANT_NORMAL:
                        break;
                    case NORMAL:
                        break;
                    case CHERRY_BLOSSOM:
                        break;
                    case CHERRY_BLOSSOM_WEEPING:
                        break;
                }
                break;
            default:
                // Reached only for a status value outside the four handled cases.
                throw new NoWhenBranchMatchedException();
        }
        return treeStyle;
    }
}
