/*
 * Serves as the click callback for category icon buttons in two places, chosen by variant at
 * construction. In the first, a route around-spot list forwards the tap to
 * RouteAroundSpotItem.AroundSpotCategoriesFactory.onCategoryClick with two Kotlin functions. In
 * the second, the map top around sheet emits a sheet event on its view model and then logs an
 * analytics tap. The two untyped fields hold different objects per variant and are cast back in
 * onClick.
 */
package app.route.ui;

import app.maptop.around.AroundCategory;
import app.maptop.around.MapTopBottomSheetAroundEmitEventKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import status.model.IconButtonUiModel.IconButtonClickCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickAction implements IconButtonClickCallback {

    // 0: category click with callbacks; otherwise: click on the around sheet of the map top
    public final int variant;

    public final AroundCategory type;

    /**
     * Holds a Function0 in variant 0 and the MapTopBottomSheetAroundViewModel otherwise.
     */
    public final Object $onItemClickAction;
    /**
     * Holds a Function1 in variant 0 and the SheetButtonAction otherwise.
     */
    public final Object $onItemClick;

    public ItemClickAction(AroundCategory aroundCategory, Object onItemClickAction, Object onItemClick) {
        this.variant = 0;
        this.type = aroundCategory;
        this.$onItemClickAction = onItemClickAction;
        this.$onItemClick = onItemClick;
    }

    public ItemClickAction(MapTopBottomSheetAroundViewModel mapTopBottomSheetAroundViewModel, MapTopBottomSheetAroundViewModel.SheetButtonAction sheetButtonAction, AroundCategory aroundCategory) {
        // Any non-zero value takes the sheet branch in onClick; 2 is the value set by this
        // constructor.
        this.variant = 2;
        this.$onItemClickAction = mapTopBottomSheetAroundViewModel;
        this.$onItemClick = sheetButtonAction;
        this.type = aroundCategory;
    }

    @Override
    public final void onClick() {
        switch (this.variant) {
            case 0:
                RouteAroundSpotItem.AroundSpotCategoriesFactory.onCategoryClick(this.type, (Function0) this.$onItemClickAction, (Function1) this.$onItemClick);
                return;
            default: {
                MapTopBottomSheetAroundViewModel viewModel = (MapTopBottomSheetAroundViewModel) this.$onItemClickAction;
                MapTopBottomSheetAroundViewModel.SheetButtonAction clickEvent = (MapTopBottomSheetAroundViewModel.SheetButtonAction) this.$onItemClick;
                AroundCategory type = this.type;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(clickEvent, "$clickEvent");
                Intrinsics.checkNotNullParameter(type, "$type");
                // The event is emitted before analytics, so a failing log call comes after it has
                // already gone out.
                MapTopBottomSheetAroundEmitEventKt.emitEvent(viewModel, clickEvent);
                // HOTEL, LEISURE, GOURMET, SIGHTSEEING and SHOPPING are logged as MapGoOutTap, and
                // every other category as MapAroundTap. Both carry the category's name resource
                // id.
                if (type == AroundCategory.HOTEL || type == AroundCategory.LEISURE || type == AroundCategory.GOURMET
                        || type == AroundCategory.SIGHTSEEING || type == AroundCategory.SHOPPING) {
                    viewModel.getAnalytics().logFirebaseEvent(new FirebaseEvent.Event.MapGoOutTap(type.nameRes));
                } else {
                    viewModel.getAnalytics().logFirebaseEvent(new FirebaseEvent.Event.MapAroundTap(type.nameRes));
                }
                return;
            }
        }
    }
}
