/*
 * Shows one visiting entry as a Groupie card bound through SydaTraCardBaseBinding. The display
 * model, a SydaTraListItem, is built lazily from the status, judgement time and location given to
 * the constructor. Diffing and binding both read it through getVisiting.
 */
package app.sydatra;

import androidx.databinding.DataBindingUtil;
import kotlin.Lazy;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.SydaTraCardBaseBinding;
import app.sydatra.util.VisitingStatus;
import app.poi.result.SydaTraListItem;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DailyVisitingItem extends BindableItem {

    public static final int viewType;

    /**
     * Built on first getVisiting by VisitingUiModelCompanionLambda; LazyThreadSafetyMode.NONE does
     * no locking, so first access should come from one thread.
     */
    public final Lazy visitingUiModel;

    public final Function0<Unit> onDetailClick;

    public final Function1<View, Unit> onCardClick;

    public final Function0<Unit> onPoiActionClick;

    static {
        viewType = 0;
    }

    public DailyVisitingItem(VisitingStatus dailyVisiting, LocalDateTime dateJudgementTime, NTGeoLocation currentLocation, Function0<Unit> onDetailClick, Function0<Unit> onPoiActionClick, Function1<? super View, Unit> onCardClick) {
        super();
        // Only the three model inputs are null-checked; the callbacks are stored as given and run
        // on click.
        Intrinsics.checkNotNullParameter(dailyVisiting, "dailyVisiting");
        Intrinsics.checkNotNullParameter(dateJudgementTime, "dateJudgementTime");
        Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
        this.onDetailClick = onDetailClick;
        this.onPoiActionClick = onPoiActionClick;
        this.onCardClick = (Function1<View, Unit>) onCardClick;
        visitingUiModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new VisitingUiModelCompanionLambda(dailyVisiting, dateJudgementTime, currentLocation));
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof DailyVisitingItem) {
            // Calling either diff check forces the lazy model on both items, and equality is by
            // the model's equals.
            return Intrinsics.areEqual(((DailyVisitingItem) diffableItem).getVisiting(), getVisiting());
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof DailyVisitingItem) {
            return Intrinsics.areEqual(((DailyVisitingItem) diffableItem).getVisiting(), getVisiting());
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        SydaTraCardBaseBinding binding = (SydaTraCardBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The binding reads the card's content from the lazily built model.
        binding.setItem(getVisiting());
        // The card runs onDetailClick, the route button onPoiActionClick and the decide button
        // runs onCardClick with the button as its view.
        binding.getRoot().setOnClickListener(new DailyVisitingClickListener(this, 0));
        binding.routeButton.setOnClickListener(view -> this.onPoiActionClick.invoke());
        binding.decideButton.setOnClickListener(new DailyVisitingClickListener(this, 1));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The bound view must come from a layout that generates SydaTraCardBaseBinding, otherwise
        // the cast fails.
        return (SydaTraCardBaseBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_visit_daily_visiting_card_item;
    }

    public final SydaTraListItem getVisiting() {
        return (SydaTraListItem) visitingUiModel.getValue();
    }
}
