package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import java.util.LinkedList;
import java.util.List;

public class NTTrafficCongestionItem {

    /**
     * 割り当て済み渋滞線分
     */
    private List<NTNvLocationSegment> mCongestionSegmentList = new LinkedList<NTNvLocationSegment>();

    public NTTrafficCongestionItem() {
    }

    /**
     * 渋滞線分を追加する
     *
     * @param congestionSegment 渋滞線分
     */
    public void addCongestionSegment(NTNvLocationSegment congestionSegment) {
        mCongestionSegmentList.add(congestionSegment);
    }

    /**
     * 渋滞線分リストを追加する
     *
     * @param congestionSegmentList 渋滞線分リスト
     */
    public void addCongestionSegmentList(List<NTNvLocationSegment> congestionSegmentList) {
        // The given list is copied in element by element, and a null list throws.
        mCongestionSegmentList.addAll(congestionSegmentList);
    }

    /**
     * 渋滞線分リストを取得する
     *
     * @return 渋滞線分リスト
     */
    public List<NTNvLocationSegment> getCongestionSegmentList() {
        // This is the live list, so changes made by callers change this item.
        return mCongestionSegmentList;
    }

    /**
     * インスタンスを破棄する
     */
    public void destroy() {
        // destroy() is called once per segment. The list is then emptied, so a second destroy
        // does nothing.
        for (NTNvLocationSegment congestionSegment : mCongestionSegmentList) {
            congestionSegment.destroy();
        }
        mCongestionSegmentList.clear();
    }
}
