/*
 * Holds a list of batches and releases their segments on destroy, after which the list is null
 * until set again.
 */
package com.sysazo.components.map3.render.manager.lorvano.type;

import java.util.List;

import lorvano.LorvaNoBatch;

public class NTLorvaNoItem {

    private List<LorvaNoBatch> mLorvaNoMultiSegmentList;

    /**
     * Nulling the list makes a repeated call do nothing.
     */
    public synchronized void destroy() {
        if (mLorvaNoMultiSegmentList != null) {
            for (LorvaNoBatch multiSegment : mLorvaNoMultiSegmentList) {
                multiSegment.releaseSegments();
            }
            mLorvaNoMultiSegmentList = null;
        }
    }

    public List<LorvaNoBatch> getLorvaNoMultiSegmentList() {
        return mLorvaNoMultiSegmentList;
    }

    public void setLorvaNoMultiSegmentList(List<LorvaNoBatch> lorvaNoMultiSegmentList) {
        mLorvaNoMultiSegmentList = lorvaNoMultiSegmentList;
    }
}
