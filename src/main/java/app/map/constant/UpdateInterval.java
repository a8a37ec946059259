/*
 * Timer update intervals of 1, 3, 5 and 10 minutes plus a daily one, each bound in its action
 * field to the TimerAction constant named for that interval.
 */
package app.map.constant;

import app.common.TimerAction;

/**
 * Timer更新間隔種別
 * 
 *
 */
public enum UpdateInterval {
	/** 1分*/
	INTERVAL_1_MIN (TimerAction.ACTION_UPDATE_TIMER_INTERVAL_1_MIN),

	/** 3分*/
	INTERVAL_3_MIN (TimerAction.ACTION_UPDATE_TIMER_INTERVAL_3_MIN),

	/** 5分*/
	INTERVAL_5_MIN (TimerAction.ACTION_UPDATE_TIMER_INTERVAL_5_MIN),

	/** 10分*/
	INTERVAL_10_MIN (TimerAction.ACTION_UPDATE_TIMER_INTERVAL_10_MIN),

	/** 日毎*/
	INTERVAL_DATE (TimerAction.ACTION_UPDATE_TIMER_INTERVAL_DATE),
	;

	public TimerAction action;
	
	private UpdateInterval(TimerAction action) {
		this.action = action;
	}
}
