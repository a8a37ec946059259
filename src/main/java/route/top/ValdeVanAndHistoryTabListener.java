package route.top;

/**
 * タブの変更を通知するリスナー
 */
public interface ValdeVanAndHistoryTabListener {
    /**
     * タブが変更された場合呼び出される
     */
    void onTabChanged();
}
