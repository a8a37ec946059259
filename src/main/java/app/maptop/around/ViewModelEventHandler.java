package app.maptop.around;

import android.content.Context;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;

import app.fragment.result.FragmentValueSender;
import app.spot.tag.SpotTagFilter;

import coroutines.d0_2;

import h20.s_2;

import java.util.Objects;

/**
 * Turns sheet button actions into a filtered search or a navigation. Any other action type does
 * nothing.
 */
public final class ViewModelEventHandler extends t20.k_2 implements s20.l_2 {
    public final MapTopAroundSheetFragment this$0;

    public ViewModelEventHandler(MapTopAroundSheetFragment mapTopAroundSheetFragment) {
        super(1);
        this.this$0 = mapTopAroundSheetFragment;
    }

    @Override
    public final Object invoke(Object o) {
        MapTopBottomSheetAroundViewModel.SheetButtonAction sheetButtonAction = (MapTopBottomSheetAroundViewModel.SheetButtonAction) o;
        d0_2.S(sheetButtonAction, "it");
        MapTopAroundSheetFragment mapTopAroundSheetFragment = this.this$0;
        z20.j_2<Object>[] kPropertyArr = MapTopAroundSheetFragment.delegatedProperties;
        Objects.requireNonNull(mapTopAroundSheetFragment);
        if (sheetButtonAction instanceof MapTopBottomSheetAroundViewModel.SheetButtonAction.CategorySearch) {
            AroundCategory aroundCategory = ((MapTopBottomSheetAroundViewModel.SheetButtonAction.CategorySearch) sheetButtonAction).buttonType;
            Context requireContext = mapTopAroundSheetFragment.requireContext();
            d0_2.R(requireContext, "requireContext()");
            SpotTagFilter createPoiResult = aroundCategory.createPoiResult(requireContext);
            // createPoiResult gives null for MORE and OTHER. A CategorySearch carrying either one
            // throws here, so those two must come through as MoreButton instead.
            if (createPoiResult != null) {
                mapTopAroundSheetFragment.getBottomSheetViewModel().searchByFilter(createPoiResult);
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } else {
            if (d0_2.z(sheetButtonAction, MapTopBottomSheetAroundViewModel.SheetButtonAction.MoreButton.INSTANCE)) {
                // Goes through sendIfAllowed, so the navigation happens only when the helper
                // permits it.
                FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(mapTopAroundSheetFragment, mapTopAroundSheetFragment, null, NavigateDefaultAction.INSTANCE, 1, null);
            }
        }
        return s_2.a;
    }
}
