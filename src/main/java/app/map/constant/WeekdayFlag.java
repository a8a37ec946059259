package app.map.constant;

/**
 * 曜日・祝日のフラグ
 * 
 *
 */
public enum WeekdayFlag {

	/** 祝日 */
	HOLIDAY(1),

	/** 日曜日 */
	SUNDAY(2),

	/** 土曜日 */
	SATURDAY(4),

	/** 金曜日 */
	FRIDAY(8),

	/** 木曜日 */
	THURSDAY(16),

	/** 水曜日 */
	WEDNESDAY(32),

	/** 火曜日 */
	TUESDAY(64),

	/** 月曜日 */
	MONDAY(128);

	/**
	 * One bit per day, so days combine by OR; SUNDAY|SATURDAY gives 6.
	 */
	public final int bitMask;

	private WeekdayFlag(int bitMask) {
		this.bitMask = bitMask;
	}
}
