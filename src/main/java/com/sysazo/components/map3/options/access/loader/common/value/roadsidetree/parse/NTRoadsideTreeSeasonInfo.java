package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse;

import coroutines.d0_2;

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
		d0_2.T(date, "date");
        // Lists are checked in the order blooming, coloring, withering. Where terms overlap, the
        // earlier list wins, and a date in no term gives NORMAL.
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
		return NTRoadsideTreeStatus.NORMAL;
	}
	

	/**
	 * The lists are kept by reference, so later changes by the caller affect judgeTreeStatus.
	 */
	public NTRoadsideTreeSeasonInfo(List<NTRoadsideTreeTerm> blooming, List<NTRoadsideTreeTerm> coloring, List<NTRoadsideTreeTerm> withering)
	{
		d0_2.T(blooming, "blooming");
		d0_2.T(coloring, "coloring");
		d0_2.T(withering, "withering");
		this.blooming = blooming;
		this.coloring = coloring;
		this.withering = withering;
	}
}
