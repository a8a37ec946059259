package app.map.constant;

/**
 * 同期の結果
 * 
 *
 */
public enum SyncResult {

	/** 同期に失敗したが再同期予定 */
	FAILURE_WILL_RETRY,

	/** 同期に成功したが、空データ */
	SUCCESS_AS_EMPTY_DATA,
}
