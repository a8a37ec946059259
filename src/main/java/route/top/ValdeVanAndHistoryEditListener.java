package route.top;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;

/**
 * Callback interface that receives a ValdeVanAndHistoryEditFragment to bind against.
 */
public interface ValdeVanAndHistoryEditListener {
    void bindEditFragment(ValdeVanAndHistoryEditFragment fragment);
}
