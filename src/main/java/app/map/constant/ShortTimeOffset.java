package app.map.constant;

/**
 * 時間のずらし(短) (分/単位)
 * 
 *
 */
public enum ShortTimeOffset {
	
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
	;

	// ミリ秒で表現する
	/** ミリ秒 */
	public int millis;
	/**
	 * Milliseconds from now, all non-negative; ONE_HOUR_AFTER is 60*60*1000 = 3,600,000.
	 */
	private ShortTimeOffset(int millis) {
		this.millis = millis;
	}
}
