/*
 * One row of the visiting list in a Groupie adapter. The constructor keeps the visiting status,
 * judgement time and location inside a lazy, and getVisiting builds the SydaTraListItem from them
 * on first use. Both diffing methods and bind then read that same cached model.
 */
package app.sydatra;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.SydaTraBindingBase;
import app.sydatra.util.VisitingStatus;
import app.poi.result.SydaTraListItem;

import kotlin.jvm.functions.Function0;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


public final class DailyVisitingListItem extends BindableItem {

    /**
     * The lazy is created with LazyThreadSafetyMode.NONE, so the model is built without locking
     * and getVisiting should only be called from one thread, such as the thread that binds rows.
     */
    public final Lazy lazyVisiting;

    public final Function0<Unit> onClick;
    public static final int VIEW_TYPE = 0;

    /**
     * All three inputs must be non-null, or checkNotNullParameter throws before anything is
     * stored.
     */
    public DailyVisitingListItem(VisitingStatus dailyVisiting, LocalDateTime dateJudgementTime, final NTGeoLocation currentLocation, Function0<Unit> function0) {
        super();
        Intrinsics.checkNotNullParameter(dailyVisiting, "dailyVisiting");
        Intrinsics.checkNotNullParameter(dateJudgementTime, "dateJudgementTime");
        Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
        this.onClick = function0;
        // Only the inputs are stored here. SydaTraListItem.Companion.create runs later, inside the
        // lazy.
        this.lazyVisiting = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DailyVisitingItemModelFactory(dailyVisiting, dateJudgementTime, currentLocation));
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Two rows count as the same item when their built models are equal, so a rebuilt row for
        // an unchanged visiting keeps its place instead of being removed and inserted.
        return diffableItem instanceof DailyVisitingListItem ? Intrinsics.areEqual(((DailyVisitingListItem) diffableItem).getVisiting(), getVisiting()) : super.hasSameContentAs(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Uses the same model equality, so an equal model means the bound view needs no rebind.
        return diffableItem instanceof DailyVisitingListItem ? Intrinsics.areEqual(((DailyVisitingListItem) diffableItem).getVisiting(), getVisiting()) : super.hasSameContentAs(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        SydaTraBindingBase sydaTraBindingBase = (SydaTraBindingBase) viewBinding;
        Intrinsics.checkNotNullParameter(sydaTraBindingBase, "binding");
        sydaTraBindingBase.setViewState(getVisiting());
        // Each bind replaces the root view's click listener, so a recycled view calls this row's
        // onClick and not the onClick of the row it showed before.
        sydaTraBindingBase.getRoot().setOnClickListener(view -> this.onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (SydaTraBindingBase) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_visit_daily_visiting_list_item;
    }

    public final SydaTraListItem getVisiting() {
        return (SydaTraListItem) this.lazyVisiting.getValue();
    }
}
