/*
 * Builds the direction that opens map help in a web view, titled with the map_how_to_use_map
 * string read from the captured fragment.
 */
package app.map.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class MapHelpNavigateAction extends Lambda implements Function1 {
    public final MapNavigationSettingFragment $fragment;

    public MapHelpNavigateAction(MapNavigationSettingFragment mapNavigationSettingFragment) {
        super(1);
        this.$fragment = mapNavigationSettingFragment;
    }

    @Override
    public final Object invoke(Object mapSettingNavigationCompanion) {
        // The receiver is only null-checked; the direction depends on the fragment alone, and
        // getString throws IllegalStateException if that fragment is not attached when this runs.
        Intrinsics.checkNotNullParameter((MapSettingNavigation.MapSettingNavigationCompanion) mapSettingNavigationCompanion, "$this$navigate");
        return NavigationDirections.Companion.createWebView(new WebViewInputArg.PageInputArg(new Page.Redirect(2), this.$fragment.getString(R.string.map_how_to_use_map), null, null, false, false, 250), true);
    }
}
