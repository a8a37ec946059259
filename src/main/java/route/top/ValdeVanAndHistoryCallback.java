package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryFragment;

/**
 * {@link ValdeVanAndHistoryFragment}を受け取るコールバック
 */
public interface ValdeVanAndHistoryCallback {
    /**
     * @param fragment 対象のFragment
     */
    void onBookmarkAndHistoryAttached(ValdeVanAndHistoryFragment fragment);
}
