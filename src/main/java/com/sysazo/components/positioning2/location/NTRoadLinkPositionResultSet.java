/*
 * Holds a nearest-link search result: an ordered list of link matches plus an int situation code
 * that is decoded only when it is read. Entries arrive with the list passed to the constructor or
 * are appended one at a time. They are read by index, by count or as the whole list.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.Keep;

import java.util.LinkedList;

/**
 * 最近傍リンク検索結果を保持するクラス.
 */
public class NTRoadLinkPositionResultSet {

    /**
     * 無効な状況
     */
    private static final int INVAlID_SITUATION = -1;

    /**
     * 最近傍リンクリスト
     */
    @Keep
    private final LinkedList<NTRoadLinkPositionData> mLinkPosList;
    /**
     * 最近傍検索の状況
     */
    @Keep
    private final int mSituation;

    /**
     * コンストラクタ.
     */
    public NTRoadLinkPositionResultSet() {
        // Starts with an empty list and situation -1, the marker that getSituation later passes to
        // PositioningSituation.from.
        this(new LinkedList<NTRoadLinkPositionData>(), INVAlID_SITUATION);
    }

    /**
     * コンストラクタ
     *
     * @param linkPosList 最近傍リンクリスト
     * @param situation   状況
     */
    public NTRoadLinkPositionResultSet(LinkedList<NTRoadLinkPositionData> linkPosList, int situation) {
        // Keeps the caller's list itself, so changes made through either reference are seen by
        // both.
        mLinkPosList = linkPosList;
        mSituation = situation;
    }

    /**
     * 検索結果を追加する.
     *
     * @param resultData 追加する検索結果
     */
    public void addRoadLinkPositionData(NTRoadLinkPositionData resultData) {
        // Null entries are dropped, so every entry added through this method is non-null.
        if (resultData == null) {
            return;
        }
        mLinkPosList.add(resultData);
    }

    /**
     * 結果のリンク数を取得.
     *
     * @return 結果のリンク数
     */
    public int getRoadLinkCount() {
        return mLinkPosList.size();
    }

    /**
     * 指定したindexの場所のリンク検索結果を取得.
     *
     * @param index     取得する項目
     *                  0 <= index < getRoadLinkCount()
     * @return 引数で指定された項目、範囲外の場合null
     */
    public NTRoadLinkPositionData getRoadLinkPositionData(int index) {
        // An out-of-range or negative index returns null through the caught exception instead of
        // throwing. LinkedList.get walks the list, so each call costs up to size/2 steps.
        try {
            return mLinkPosList.get(index);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * 最近傍リンクリストを取得.
     *
     * @return リンク検索結果のリスト
     */
    public LinkedList<NTRoadLinkPositionData> getRoadLinkPositionList() {
        // Returns the live list, not a copy; adding to it changes the count and the indexed reads.
        return mLinkPosList;
    }

    /**
     * 最近傍検索の状況を取得.
     *
     * @return 状況
     */
    public PositioningSituation getSituation() {
        return PositioningSituation.from(mSituation);
    }
    
}
