package app.ad.banner;

/**
 * 広告のロード状態を返すコールバック
 */
public interface AdLoadedCallback {
    /**
     * 広告のロードが完了した際に状態を通知するコールバック
     */
    void notifyAdLoaded();
}
