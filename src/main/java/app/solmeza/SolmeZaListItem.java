/*
 * Draws the card for one clipped route in a draggable list. It binds a UI model built lazily by
 * SolmeZaItemFactory and forwards checkbox clicks. It turns the duration icon into a drag handle
 * through ItemClickTouchListener, using this item's touchHelper. It also fills a nested
 * RecyclerView with section items made by numbering the route's sections, chunking them in twos
 * and mapping each chunk with SectionPairMapper. For list diffing, the route summary id decides
 * identity and the UI model decides content.
 */
package app.solmeza;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.common.AppUtils;
import app.databinding.CardDetailBinding;
import app.poi.result.ClickForwarder;
import app.route.clip.SolmeZaListParameters;
import app.route.params.SolmeZaListCheckItemParameters;
import app.route2.TaxiFare;
import app.util.UtilsKt;
import route.cache.SolmeZaCache;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class SolmeZaListItem extends BindableItem {
    /**
     * Read by ItemClickTouchListener with kind 0 to start a drag from the duration icon.
     */
    public final ItemTouchHelper touchHelper;
    public final Function0<Unit> onNavigate;
    public final Function2<Integer, TrainChargeSelection, Unit> onTrainCharge;
    public final Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit> onFareSelected;

    public final SolmeZaCache parameters;
    public final FareDisplayType fareDisplayType;
    /**
     * Null selection sets are replaced by empty sets here, so section items always receive
     * non-null sets.
     */
    public final SolmeZaListParameters routeDetails;

    /**
     * Built on first getViewModel call and then reused, so the card model is computed once per
     * item instance.
     */
    public final Lazy viewModelLazy;

    public SolmeZaListItem(SolmeZaListCheckItemParameters solmeZaListCheckItemParameters, ItemTouchHelper touchHelper, Function0<Unit> onNavigate,
            Function2<? super Integer, ? super TrainChargeSelection, Unit> onTrainCharge,
            Function3<? super Integer, ? super TaxiFareDivisorSelection, ? super TaxiFare, Unit> onFareSelected) {
        this.touchHelper = touchHelper;
        this.onNavigate = onNavigate;
        this.onTrainCharge = (Function2<Integer, TrainChargeSelection, Unit>) onTrainCharge;
        this.onFareSelected = (Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit>) onFareSelected;
        SolmeZaCache solmeZaCache = solmeZaListCheckItemParameters.solmeZaCache;
        this.parameters = solmeZaCache;
        // Taken from the clipped search condition; SolmeZaItemFactory reads the same value for
        // the card summary.
        this.fareDisplayType = solmeZaCache.clippedRouteSearchParameter.toNormal().getBaseParameter().getCondition().getFareDisplayType();
        Set trainChargeSelections = solmeZaCache.trainChargeSelections;
        Set<TaxiFareDivisorSelection> taxiFareDivisorSelections = solmeZaCache.taxiFareDivisorSelections;
        this.routeDetails = new SolmeZaListParameters(solmeZaListCheckItemParameters.trainChargeType,
                trainChargeSelections == null ? SetsKt.emptySet() : trainChargeSelections,
                taxiFareDivisorSelections == null ? SetsKt.emptySet() : taxiFareDivisorSelections);
        this.viewModelLazy = AppUtils.unsynchronizedLazy(new SolmeZaItemFactory(solmeZaListCheckItemParameters));
    }

    @Override
    public final int getLayout() {
        return R.layout.route_clip_list_check_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        return (CardDetailBinding) DataBindingUtil.bind(view);
    }

    /**
     * Only a type check happens here; the binding work is in the view-holder overload below, which
     * does not call this one.
     */
    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        Intrinsics.checkNotNullParameter((CardDetailBinding) viewBinding, "viewBinding");
    }

    @Override
    public final void bind(GroupieViewHolder bindingViewHolder, int i, List list) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        CardDetailBinding cardDetailBinding = (CardDetailBinding) bindingViewHolder.binding;

        // A new adapter is made on every bind, but it is installed only when the list has none.
        // Otherwise it is discarded and the existing adapter is updated below.
        final GroupieAdapter sectionsAdapter = new GroupieAdapter();
        cardDetailBinding.setViewData(getViewModel());
        // Kind 3 makes the forwarder handle clicks on the checkbox area for this item.
        cardDetailBinding.checkboxLayout.setOnClickListener(new ClickForwarder(this, 3));
        // Kind 0 makes the listener treat this item as a SolmeZaListItem.
        cardDetailBinding.durationIcon.setOnTouchListener(new ItemClickTouchListener(this, bindingViewHolder, 0));
        RecyclerView recyclerView = cardDetailBinding.pricePointList;
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        SimpleItemAnimator defaultItemAnimator = itemAnimator instanceof DefaultItemAnimator ? (DefaultItemAnimator) itemAnimator : null;
        if (defaultItemAnimator != null) {
            // Turning off change animations stops section rows from cross-fading each time update
            // replaces their content.
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(sectionsAdapter);
        }

        Iterable sections = this.parameters.route.getSections();
        ArrayList indexedSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        int index = 0;
        // Each section is paired with its position; the negative check throws if the counter
        // overflows past Integer.MAX_VALUE.
        for (Object section : sections) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            indexedSections.add(new Pair(Integer.valueOf(index), (RouteSection) section));
            index = nextIndex;
        }
        // For example, 5 sections give chunks of 2, 2 and 1, which map to two point-and-move items
        // and one goal item.
        final List sortedSections = CollectionsKt.chunked(indexedSections, 2, new SectionPairMapper(this));

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        GroupAdapter groupAdapter = adapter instanceof GroupieAdapter ? (GroupieAdapter) adapter : null;
        if (groupAdapter != null) {
            // update diffs the new items against the current ones using their isSameAs and
            // hasSameContentAs, so unchanged section rows are kept.
            groupAdapter.update(sortedSections);
        }
    }

    @Override
    public final int getDragDirs() {
        // 3 is ItemTouchHelper.UP | DOWN, so cards can only be dragged vertically.
        return 3;
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Content is equal only when both UI models are equal by equals; both lazy models get
        // built if they have not been yet.
        return (diffableItem instanceof SolmeZaListItem)
                && Intrinsics.areEqual(getViewModel(), ((SolmeZaListItem) diffableItem).getViewModel());
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Cards are the same item when their route summaries have equal ids, even if check state
        // or fares differ.
        return (diffableItem instanceof SolmeZaListItem)
                && Intrinsics.areEqual(this.parameters.route.getSummary().getId(), ((SolmeZaListItem) diffableItem).parameters.route.getSummary().getId());
    }

    public final SolmeZaListCheckItemUiModel getViewModel() {
        return (SolmeZaListCheckItemUiModel) this.viewModelLazy.getValue();
    }
}
