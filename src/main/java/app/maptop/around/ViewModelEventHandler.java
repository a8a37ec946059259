/*
 * Handles button actions emitted by the around view model for the sheet fragment. A CategorySearch
 * action turns its AroundCategory into a SpotTagFilter using the fragment's context, then starts a
 * category search on the map top view model. The MoreButton action sends the NavigateDefaultAction
 * navigation to category select. Any other action is ignored.
 */
package app.maptop.around;

import android.content.Context;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;

import app.fragment.result.FragmentValueSender;
import app.spot.tag.SpotTagFilter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ViewModelEventHandler extends Lambda implements Function1 {
    public final MapTopAroundSheetFragment this$0;

    public ViewModelEventHandler(MapTopAroundSheetFragment mapTopAroundSheetFragment) {
        super(1);
        this.this$0 = mapTopAroundSheetFragment;
    }

    @Override
    public final Object invoke(Object o) {
        MapTopBottomSheetAroundViewModel.SheetButtonAction sheetButtonAction = (MapTopBottomSheetAroundViewModel.SheetButtonAction) o;
        Intrinsics.checkNotNullParameter(sheetButtonAction, "it");
        MapTopAroundSheetFragment mapTopAroundSheetFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = MapTopAroundSheetFragment.$$delegatedProperties;
        Objects.requireNonNull(mapTopAroundSheetFragment);
        if (sheetButtonAction instanceof MapTopBottomSheetAroundViewModel.SheetButtonAction.CategorySearch) {
            AroundCategory aroundCategory = ((MapTopBottomSheetAroundViewModel.SheetButtonAction.CategorySearch) sheetButtonAction).getButtonType();
            // requireContext throws if the fragment is not attached, so this action must arrive
            // while the fragment is attached.
            Context requireContext = mapTopAroundSheetFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SpotTagFilter createPoiResult = aroundCategory.createPoiResult(requireContext);
            // createPoiResult returns null for MORE and OTHER, so a CategorySearch carrying either
            // throws IllegalArgumentException here. CategorySearch must therefore carry only one
            // of the other fourteen categories.
            if (createPoiResult != null) {
                mapTopAroundSheetFragment.getMapTopViewModel().searchByCategory(createPoiResult);
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } else {
            // MoreButton is a single instance compared by equality, not by type; any other action
            // falls through with no effect.
            if (Intrinsics.areEqual(sheetButtonAction, MapTopBottomSheetAroundViewModel.SheetButtonAction.MoreButton.INSTANCE)) {
                FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(mapTopAroundSheetFragment, mapTopAroundSheetFragment, null, NavigateDefaultAction.INSTANCE, 1, null);
            }
        }
        return Unit.INSTANCE;
    }
}
