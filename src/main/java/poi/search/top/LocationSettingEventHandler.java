/*
 * Observer that turns the node search top view model's UI events into fragment actions. One event
 * makes the shared location-setting view model request the location, another triggers the
 * fragment's back handling, and ShowWebView opens a web view with the event's input. Events
 * matching no branch are ignored, and Unit is returned either way.
 */
package poi.search.top;

import app.util.UtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingEventHandler extends Lambda implements Function1 {
    public final NodeSearchTopFragment fragment;

    public LocationSettingEventHandler(NodeSearchTopFragment nodeSearchTopFragment) {
        super(1);
        this.fragment = nodeSearchTopFragment;
    }

    @Override
    public final Object invoke(Object event) {
        // event must be a UiEvent, or this cast throws ClassCastException.
        NodeSearchTopViewModel.UiEvent uiEvent = (NodeSearchTopViewModel.UiEvent) event;
        Intrinsics.checkNotNullParameter(uiEvent, "event");
        // Events without data are singletons and are matched by equality. ShowWebView carries
        // data, so it is matched by type instead.
        if (Intrinsics.areEqual(uiEvent, NodeSearchTopViewModel.UiEvent.ClearInput.INSTANCE)) {
            ((LocationSettingViewModel) this.fragment.locationSettingViewModel.getValue()).requestLocation(true, true);
        } else if (Intrinsics.areEqual(uiEvent, NodeSearchTopViewModel.UiEvent.Submit.INSTANCE)) {
            this.fragment.onBackPressed();
        } else if (Intrinsics.areEqual(uiEvent, NodeSearchTopViewModel.UiEvent.Dismiss.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.fragment);
        } else if (uiEvent instanceof NodeSearchTopViewModel.UiEvent.ShowWebView) {
            this.fragment.openWebView(((NodeSearchTopViewModel.UiEvent.ShowWebView) uiEvent).getInput());
        }
        return Unit.INSTANCE;
    }
}
