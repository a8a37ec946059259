package poi.search.top;

/**
 * 検索クリアの通知を行うリスナーです。
 */
public interface ClearSearchListener {

	/**
	 * 検索クリアの通知
	 */
	void onClearSearch();
}
