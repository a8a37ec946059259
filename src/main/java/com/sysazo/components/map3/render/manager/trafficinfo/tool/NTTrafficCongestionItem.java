package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import com.sysazo.components.map3.render.layer.w.b_2;

import java.util.LinkedList;
import java.util.List;

public class NTTrafficCongestionItem {

    /**
     * 割り当て済み渋滞線分
     */
    private List<b_2> mCongestionSegmentList = new LinkedList<b_2>();

    public NTTrafficCongestionItem() {
    }

    /**
     * 渋滞線分を追加する
     *
     * @param congestionSegment 渋滞線分
     */
    public void addCongestionSegment(b_2 congestionSegment) {
        mCongestionSegmentList.add(congestionSegment);
    }

    /**
     * 渋滞線分リストを追加する
     *
     * @param congestionSegmentList 渋滞線分リスト
     */
    public void addCongestionSegmentList(List<b_2> congestionSegmentList) {
        // The given list is copied in element by element, and a null list throws.
        mCongestionSegmentList.addAll(congestionSegmentList);
    }

    /**
     * 渋滞線分リストを取得する
     *
     * @return 渋滞線分リスト
     */
    public List<b_2> getCongestionSegmentList() {
        // This is the live list, so changes made by callers change this item.
        return mCongestionSegmentList;
    }

    /**
     * インスタンスを破棄する
     */
    public void destroy() {
        // a() is called once per segment. The list is then emptied, so a second destroy does
        // nothing.
        for (b_2 congestionSegment : mCongestionSegmentList) {
            congestionSegment.a();
        }
        mCongestionSegmentList.clear();
    }
}
