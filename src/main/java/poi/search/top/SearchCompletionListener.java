package poi.search.top;

/**
 * 検索完了の通知を行うリスナーです。
 */
public interface SearchCompletionListener {

    /**
     * 検索完了の通知
     */
    void onSearchCompleted();
}
