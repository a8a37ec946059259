/*
 * Callback that passes the free pass setting fragment when its setting changes.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.FreePassSettingFragment;

public interface FreePassSettingFragmentCallback {
    void onFreePassSettingChanged(FreePassSettingFragment fragment);
}
