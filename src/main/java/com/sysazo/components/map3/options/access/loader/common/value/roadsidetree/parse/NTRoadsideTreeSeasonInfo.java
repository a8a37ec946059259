/*
 * Holds three lists of date terms for a tree and decides which season a given date falls in by
 * scanning the lists in a fixed order.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * 季節情報
 * @param blooming 開花期間の情報
 * @param coloring 着色期間の情報
 * @param withering 落葉期間の情報
 */
public final class NTRoadsideTreeSeasonInfo {
	private final List<NTRoadsideTreeTerm> blooming;
	private final List<NTRoadsideTreeTerm> coloring;
	private final List<NTRoadsideTreeTerm> withering;
	/**
	 * 該当季節を判定する
	 * @param date 判定を行う日付
	 * @return 季節
	 */
	public final NTRoadsideTreeStatus judgeTreeStatus(Date date)
	{
		Intrinsics.checkParameterIsNotNull(date, "date");
        // Blooming is checked first, then coloring, then withering, so a date inside overlapping
        // terms takes the status of the earliest list; the first matching term ends the search.
        for (NTRoadsideTreeTerm term : blooming) {
            if (term.isInTerm(date)) {
                return NTRoadsideTreeStatus.BLOOMING;
            }
        }
		for (NTRoadsideTreeTerm term : coloring) {
			if (term.isInTerm(date)) {
				return NTRoadsideTreeStatus.COLORING;
			}
		}
		for (NTRoadsideTreeTerm term : withering) {
			if (term.isInTerm(date)) {
				return NTRoadsideTreeStatus.WITHERING;
			}
		}
		// Also the result when all three lists are empty.
		return NTRoadsideTreeStatus.NORMAL;
	}
	

	public NTRoadsideTreeSeasonInfo(List<NTRoadsideTreeTerm> blooming, List<NTRoadsideTreeTerm> coloring, List<NTRoadsideTreeTerm> withering)
	{
		// All three lists must be non-null; empty lists are allowed and simply never match.
		Intrinsics.checkParameterIsNotNull(blooming, "blooming");
		Intrinsics.checkParameterIsNotNull(coloring, "coloring");
		Intrinsics.checkParameterIsNotNull(withering, "withering");
		this.blooming = blooming;
		this.coloring = coloring;
		this.withering = withering;
	}
}
