/*
 * A Groupie BindableItem whose itemType picks one of three layouts and the matching data-binding
 * class: 0 and 1 pick specific layouts, and any other value falls to the third. getLayout and
 * initializeViewBinding must agree for each itemType, because bind casts the binding to the class
 * that initializeViewBinding created. bind only checks that the cast binding is non-null and sets
 * no variables, so each row shows what its layout declares on its own.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import app.databinding.BaseBinding;
import app.databinding.RouteMoveSectionOverTimeItemBinding;
import app.databinding2.EmptyBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMoveItemDelegate extends BindableItem {
    // Selects which of the three layouts this item shows.
    public final int itemType;

    public RouteMoveItemDelegate(int itemType) {
        super();
        this.itemType = itemType;
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        // If itemType and the binding class did not match, the cast here would throw
        // ClassCastException, because it runs before the null check.
        switch (this.itemType) {
            case 0:
                Intrinsics.checkNotNullParameter((RouteMoveSectionOverTimeItemBinding) viewBinding, "binding");
                return;
            case 1:
                Intrinsics.checkNotNullParameter((BaseBinding) viewBinding, "binding");
                return;
            default:
                Intrinsics.checkNotNullParameter((EmptyBinding) viewBinding, "binding");
                return;
        }
    }

    @Override
    public int getLayout() {
        // For example, itemType 5 or -1 both reach default and use the
        // transportation_train_car_header_item layout.
        switch (this.itemType) {
            case 0:
                return R.layout.route_move_section_over_time_item;
            case 1:
                return R.layout.route_detail_screenshot_footer_item;
            default:
                return R.layout.transportation_train_car_header_item;
        }
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        switch (this.itemType) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                int defaultFlag = RouteMoveSectionOverTimeItemBinding.DEFAULT_VALUE;
                // The non-null check turns an unexpected null from bind into an immediate
                // exception here, rather than a later failure in bind().
                RouteMoveSectionOverTimeItemBinding emptyBinding3 = (RouteMoveSectionOverTimeItemBinding) DataBindingUtil.bind(view);
                Intrinsics.checkNotNullExpressionValue(emptyBinding3, "bind(view)");
                return emptyBinding3;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                int rootIndex = BaseBinding.ROOT_INDEX;
                BaseBinding baseBinding = (BaseBinding) DataBindingUtil.bind(view);
                Intrinsics.checkNotNullExpressionValue(baseBinding, "bind(view)");
                return baseBinding;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                int defaultFlags = EmptyBinding.defaultFlags;
                EmptyBinding emptyBinding = (EmptyBinding) DataBindingUtil.bind(view);
                Intrinsics.checkNotNullExpressionValue(emptyBinding, "bind(view)");
                return emptyBinding;
        }
    }
}
