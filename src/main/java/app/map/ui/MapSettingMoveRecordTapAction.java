/*
 * Handles a tap on the move record row of the map navigation setting screen. It calls the back
 * stack helper with the fragment and sends MoveRecordNavigationAction as a navigation value
 * through FragmentValueSender. Only after that does it log the MapSettingTapMoveRecord event
 * through the setting view model's analytics.
 */
package app.map.ui;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;
import app.fragment.result.FragmentValueSender;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class MapSettingMoveRecordTapAction extends Lambda implements Function0 {
    public final MapNavigationSettingFragment fragment;

    public MapSettingMoveRecordTapAction(MapNavigationSettingFragment mapNavigationSettingFragment) {
        super(0);
        this.fragment = mapNavigationSettingFragment;
    }

    @Override
    public final Object invoke() {
        app.util.UtilsKt.hasBackStackEntries(this.fragment);
        MapNavigationSettingFragment mapNavigationSettingFragment = this.fragment;
        // The same fragment is passed as both of the first two arguments, and
        // MoveRecordNavigationAction.INSTANCE supplies the directions to send.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(mapNavigationSettingFragment, mapNavigationSettingFragment, null, MoveRecordNavigationAction.INSTANCE, 1, null);
        MapNavigationSettingFragment mapNavigationSettingFragment2 = this.fragment;
        KProperty<Object>[] kPropertyArr = MapNavigationSettingFragment.bindingProperties;
        MapNavigationSettingViewModel settingViewModel = mapNavigationSettingFragment2.getSettingViewModel();
        FirebaseEvent.Event.MapSettingTapMoveRecord mapSettingTapMoveRecord = FirebaseEvent.Event.MapSettingTapMoveRecord.INSTANCE;
        Objects.requireNonNull(settingViewModel);
        Intrinsics.checkNotNullParameter(mapSettingTapMoveRecord, "event");
        // The event is logged through the analytics held by the view model, not by the fragment,
        // so the view model must be available when the tap is handled.
        settingViewModel.analytics.logFirebaseEvent(mapSettingTapMoveRecord);
        return Unit.INSTANCE;
    }
}
