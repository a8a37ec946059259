package poi.search.top;

/**
 * 再読み込みの通知を行うリスナーです。
 */
public interface RetryListener {

    /**
     * 再読み込みの通知
     */
    void onRetry();
}
