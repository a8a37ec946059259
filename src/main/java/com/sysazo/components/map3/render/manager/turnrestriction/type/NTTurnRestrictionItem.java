/*
 * Wraps a list of turn restriction labels so it can be handed out and emptied in place.
 */
package com.sysazo.components.map3.render.manager.turnrestriction.type;

import app.map.label.TurnRestrictionLabel;

import java.util.List;

/**
 * 右左折禁止ラベルリストを保持するクラス.
 */
public class NTTurnRestrictionItem {

    /**
     * 右左折禁止ラベルリスト.
     */
    private List<TurnRestrictionLabel> mLabelList;

    /**
     * コンストラクタ.
     *
     * @param labelList 右左折ラベルリスト
     */
    public NTTurnRestrictionItem(List<TurnRestrictionLabel> labelList) {
        mLabelList = labelList;
    }

    /**
     * 右左折禁止リストをクリアする。
     */
    public void clearLabelList() {
        // Clears the list given to the constructor itself, so anyone holding that list or the
        // getter's result sees it emptied; a null list makes this throw NullPointerException.
        mLabelList.clear();
    }

    /**
     * 右左折禁止リストを取得する。
     *
     * @return 右左折禁止リスト
     */
    public List<TurnRestrictionLabel> getTurnRestrictionLabelList() {
        return mLabelList;
    }
}
