/*
 * Tells where a spot selection came from, whether the map must move and where the sliding panel
 * goes. A null slidePosition, as for PAGER_FLICK and RESUME, gives no panel position.
 */
package com.sysazo.ui.common.model;

import com.sysazo.ui.widget.slideup.SlidingUpLayout;

/**
 * スポットを選択した際の遷移元を識別するためのクラス
 */
public enum SpotSelectFrom {
	LIST(true, SlidingUpLayout.SlidePosition.MIDDLE),
	PAGER_FLICK(true, null),
	PIN(false, SlidingUpLayout.SlidePosition.BOTTOM),
	RESUME(false, null);

	/** マップを移動する必要があるかどうか */
	public final boolean isMoveMap;
	/** スライドパネルのポジション */
	public final SlidingUpLayout.SlidePosition slidePosition;

	SpotSelectFrom(boolean moveMap, SlidingUpLayout.SlidePosition slidePosition) {
		this.isMoveMap = moveMap;
		this.slidePosition = slidePosition;
	}
}
