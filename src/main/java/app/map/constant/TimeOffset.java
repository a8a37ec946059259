package app.map.constant;

/**
 * 時間のずらしの定義(ミリ秒)
 * 
 *
 */
public enum TimeOffset {
	// ミリ秒
	/** 1時間前 */
	ONE_HOUR_BEFORE(-60 * 60 * 1000),
	/** 50分前 */
	FIFTY_MINUTES_BEFORE(-50 * 60 * 1000),
	/** 40分前 */
	FORTY_MINUTES_BEFORE(-40 * 60 * 1000),
	/** 30分前 */
	THIRTY_MINUTES_BEFORE(-30 * 60 * 1000),
	/** 20分前 */
	TWENTY_MINUTES_BEFORE(-20 * 60 * 1000),
	/** 10分前 */
	TEN_MINUTES_BEFORE(-10 * 60 * 1000),
	/** 現在時刻 */
	CURRENT_TIME(0),
	/** 10分後 */
	TEN_MINUTES_AFTER(10 * 60 * 1000),
	/** 20分後 */
	TWENTY_MINUTES_AFTER(20 * 60 * 1000),
	/** 30分後 */
	THIRTY_MINUTES_AFTER(30 * 60 * 1000),
	/** 40分後 */
	FORTY_MINUTES_AFTER(40 * 60 * 1000),
	/** 50分後 */
	FIFTY_MINUTES_AFTER(50 * 60 * 1000),
	/** 1時間後 */
	ONE_HOUR_AFTER(60 * 60 * 1000),
	/** 2時間後 */
	TWO_HOUR_AFTER(120 * 60 * 1000),
	/** 3時間後 */
	THREE_HOUR_AFTER(180 * 60 * 1000),
	/** 4時間後 */
	FOUR_HOUR_AFTER(240 * 60 * 1000),
	/** 5時間後 */
	FIVE_HOUR_AFTER(300 * 60 * 1000),
	/** 6時間後 */
	SIX_HOUR_AFTER(360 * 60 * 1000),

	;

	// ミリ秒で表現する
	/** ミリ秒 */
	public int millis;
	/**
	 * int covers these offsets: 360*60*1000 = 21,600,000, far below about 2.1 billion. Negative
	 * values lie before now; offsets past about 596 hours would overflow.
	 */
	private TimeOffset(int millis) {
		this.millis = millis;
	}
}
