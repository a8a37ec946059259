/*
 * Builds and binds a list row of nearby-category icon buttons for the route detail screen. The
 * constructor wraps both click callbacks in a factory held by a lazy value, so the category map is
 * built when the value is first read in bind and reused by later binds of the same item. Each
 * button model carries an ItemClickAction holding its category and both callbacks. onCategoryClick
 * sends OTHER to the no-argument callback and any other category to the category callback. bind
 * also hands showOtherCategory to the binding as its enabled flag.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import android.view.View;

import app.common.AppUtils;
import app.databinding.RouteFlagBinding;
import app.maptop.around.AroundCategory;
import app.text.DimensionValue;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;

import status.model.IconButtonUiModel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteAroundSpotItem extends BindableItem {
    public static final class AroundSpotCategoriesFactory extends Lambda implements Function0 {
        public final Function0<Unit> onOtherClick;
        public final Function1<AroundCategory, Unit> categoryClickAction;

        public AroundSpotCategoriesFactory(Function0<Unit> otherClickAction, Function1<? super AroundCategory, Unit> categoryClickAction) {
            super(0);
            this.onOtherClick = otherClickAction;
            this.categoryClickAction = (Function1<AroundCategory, Unit>) categoryClickAction;
        }

        /**
         * Dispatches a tap. OTHER runs otherClickAction with no argument, and every other category
         * is passed to categoryClickAction; for example, HOTEL calls categoryClickAction with
         * HOTEL.
         */
        public static void onCategoryClick(AroundCategory type, Function0 otherClickAction, Function1 categoryClickAction) {
            Intrinsics.checkNotNullParameter(type, "$type");
            Intrinsics.checkNotNullParameter(otherClickAction, "$otherClickAction");
            Intrinsics.checkNotNullParameter(categoryClickAction, "$categoryClickAction");
            if (type == AroundCategory.OTHER) {
                otherClickAction.invoke();
            } else {
                categoryClickAction.invoke(type);
            }
        }

        @Override
        public final Object invoke() {
            // Only these six categories get buttons. The loop below keeps the values of
            // AroundCategory.values() that appear in this list, so the order follows the enum
            // declaration, not this list.
            List listOfVarargs = CollectionsKt.listOf(AroundCategory.POPULAR_SPOT, AroundCategory.HOTEL, AroundCategory.CONVENIENCE, AroundCategory.PARKING, AroundCategory.COIN_LOCKER, AroundCategory.OTHER);
            Function0<Unit> otherClickAction = this.onOtherClick;
            Function1<AroundCategory, Unit> categoryClickAction = this.categoryClickAction;
            AroundCategory[] values = AroundCategory.values();
            ArrayList arrayList = new ArrayList();
            for (AroundCategory aroundCategory : values) {
                if (listOfVarargs.contains(aroundCategory)) {
                    arrayList.add(aroundCategory);
                }
            }
            // EnumMap iterates by enum ordinal, so the binding sees the categories in declaration
            // order, each exactly once.
            EnumMap enumMap = new EnumMap(AroundCategory.class);
            for (Object next : arrayList) {
                AroundCategory category = (AroundCategory) next;
                enumMap.put(category, new IconButtonUiModel(category.iconRes, category.iconColor, new UiText.Resource(category.nameRes), category.backgroundColor, new DimensionValue.ResourceDimension(R.dimen.route_category_icon_width_wide), new ItemClickAction(category, otherClickAction, categoryClickAction)));
            }
            return enumMap;
        }
    }

    public final boolean showOtherCategory;
    public final Lazy categories;

    public RouteAroundSpotItem(Function1<? super AroundCategory, Unit> categoryClickAction, boolean showOtherCategory, Function0<Unit> otherClickAction) {
        this.showOtherCategory = showOtherCategory;
        // The factory runs only when categories.getValue() is first read in bind.
        this.categories = AppUtils.unsynchronizedLazy(new AroundSpotCategoriesFactory(otherClickAction, categoryClickAction));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RouteFlagBinding routeFlagBinding = (RouteFlagBinding) viewBinding;
        Intrinsics.checkNotNullParameter(routeFlagBinding, "binding");
        routeFlagBinding.setTimeTableMap((EnumMap) this.categories.getValue());
        // The enabled flag comes from showOtherCategory, not from any per-category state.
        routeFlagBinding.setEnabled(this.showOtherCategory);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns the binding generated for this layout, cast to the
        // RouteFlagBinding type that bind expects.
        return (RouteFlagBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.route_detail_around_spot_item;
    }
}
