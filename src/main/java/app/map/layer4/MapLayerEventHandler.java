/*
 * Turns each MapLayerEvent from the view model into a UI action on the fragment: a dialog, a
 * navigation, or a popup menu on the floating action button. Event variants that match no branch
 * are ignored, and every path returns Unit. PoiDetailNavigation and ToTyphoonListNavigation build
 * the directions lazily. The back-to-top menu item leaves its work to BackToTopAction until the
 * user picks it.
 */
package app.map.layer4;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.layer.MapLayerFragment;

import app.combine.FragmentDialogs;
import app.combine.PopupMenuItem;
import app.combine.ViewExtKt;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class MapLayerEventHandler extends Lambda implements Function1 {

    public final MapLayerFragment fragment;

    public MapLayerEventHandler(MapLayerFragment mapLayerFragment) {
        super(1);
        this.fragment = mapLayerFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast runs before the null check, so a value of another type throws
        // ClassCastException rather than a null error.
        MapLayerViewModel.MapLayerEvent event = (MapLayerViewModel.MapLayerEvent) o;
        Intrinsics.checkNotNullParameter(event, "it");
        MapLayerFragment mapLayerFragment = this.fragment;
        KProperty<Object>[] delegates = MapLayerFragment.bindingProperties;
        Objects.requireNonNull(mapLayerFragment);
        // the trailing int of each dialog call is the mask of arguments left at their defaults
        if (event instanceof MapLayerViewModel.MapLayerEvent.ShowNoDataDialog) {
            // The no-data dialog has only an OK button. Closing it in any way goes to
            // MapLayerFragmentHideAction.
            FragmentDialogs.showSysazoDialog$default(mapLayerFragment, null, ((MapLayerViewModel.MapLayerEvent.ShowNoDataDialog) event).getMessage(), new UiText.Resource(R.string.ok), null, null, null, null, null, new MapLayerFragmentHideAction(mapLayerFragment), 1529);
        } else if (event instanceof MapLayerViewModel.MapLayerEvent.ShowErrorDialog) {
            // Unlike the no-data dialog, the error dialog also passes MapLayerFragmentTrigger in
            // the slot after the OK label, with MapLayerFragmentCallback as the closing handler.
            FragmentDialogs.showSysazoDialog$default(mapLayerFragment, null, ((MapLayerViewModel.MapLayerEvent.ShowErrorDialog) event).getMessage(), new UiText.Resource(R.string.ok), new MapLayerFragmentTrigger(mapLayerFragment), null, null, null, null, new MapLayerFragmentCallback(mapLayerFragment), 1521);
        } else if (Intrinsics.areEqual(event, MapLayerViewModel.MapLayerEvent.ShowLayerPanel.INSTANCE)) {
            // Navigates to the to_typhoonList action through the shared ToTyphoonListNavigation
            // lambda.
            mapLayerFragment.sendWithOptions(mapLayerFragment, null, ToTyphoonListNavigation.INSTANCE);
        } else if (Intrinsics.areEqual(event, MapLayerViewModel.MapLayerEvent.DismissLayerPanel.INSTANCE)) {
            UtilsKt.hasBackStackEntries(mapLayerFragment);
        } else if (event instanceof MapLayerViewModel.MapLayerEvent.ShowBackToTopMenu) {
            // The popup menu is anchored to the fab view of the fragment's binding.
            FloatingActionButton floatingActionButton = mapLayerFragment.getBinding().fab;
            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.mapLayerBackButton");
            // A one-item menu. BackToTopAction captures this event so it can read the destination
            // id only when the item is chosen.
            ViewExtKt.showMenu(floatingActionButton, CollectionsKt.listOf(new PopupMenuItem(new UiText.Resource(R.string.back_to_top), null, new BackToTopAction(mapLayerFragment, event))), 8388611);
        } else if (event instanceof MapLayerViewModel.MapLayerEvent.ShowPoiDetail) {
            // PoiDetailNavigation keeps the event and reads its PoiDetailInputArg only when the
            // navigation lambda runs.
            mapLayerFragment.sendWithOptions(mapLayerFragment, null, new PoiDetailNavigation(event));
        }
        return Unit.INSTANCE;
    }
}
