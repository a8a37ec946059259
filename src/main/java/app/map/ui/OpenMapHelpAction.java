/*
 * When invoked, has the captured fragment send a MapHelpNavigateAction, which opens the map help
 * web view titled from that same fragment.
 */
package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMapHelpAction extends Lambda implements Function0 {
    public final MapNavigationSettingFragment $fragment;

    public OpenMapHelpAction(MapNavigationSettingFragment mapNavigationSettingFragment) {
        super(0);
        this.$fragment = mapNavigationSettingFragment;
    }

    @Override
    public final Object invoke() {
        MapNavigationSettingFragment mapNavigationSettingFragment = this.$fragment;
        MapNavigationSettingFragment mapNavigationSettingFragment2 = this.$fragment;
        // Both locals are one instance, so the sender and the title source are the same fragment,
        // which must still be attached when the help lambda runs.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(mapNavigationSettingFragment, mapNavigationSettingFragment, null, new MapHelpNavigateAction(mapNavigationSettingFragment2), 1, null);
        return Unit.INSTANCE;
    }
}
