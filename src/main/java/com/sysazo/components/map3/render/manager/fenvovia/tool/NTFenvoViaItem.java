/*
 * Pairs a parking segment group with a FenvoVia segment group so both can be released together.
 * Either group may be null, and destroy clears only the groups that are present.
 */
package com.sysazo.components.map3.render.manager.fenvovia.tool;

import app.fenvovia.FenvoViaSegmentGroup;

/**
 * 駐車場群を構成するオブジェクトを保持するクラス。
 */
public final class NTFenvoViaItem {
    private final FenvoViaSegmentGroup parkingMultiSegment;
    private final FenvoViaSegmentGroup fenvoViaMultiSegment;

    public NTFenvoViaItem(FenvoViaSegmentGroup parkingMultiSegment, FenvoViaSegmentGroup fenvoViaMultiSegment) {
        this.parkingMultiSegment = parkingMultiSegment;
        this.fenvoViaMultiSegment = fenvoViaMultiSegment;
    }

    public final FenvoViaSegmentGroup getParkingMultiSegment() {
        return parkingMultiSegment;
    }

    public final FenvoViaSegmentGroup getFenvoViaMultiSegment() {
        return fenvoViaMultiSegment;
    }

    /**
     * Locks on this item while clearing. The fields are final, so every call acts on the same two
     * groups.
     */
    public final synchronized void destroy() {
        if (parkingMultiSegment != null) {
            parkingMultiSegment.clearSegments();
        }
        if (fenvoViaMultiSegment != null) {
            fenvoViaMultiSegment.clearSegments();
        }
    }
}
