/*
 * Builds everything a route card needs in the constructor. It takes the clipped route cache from
 * the parameters, reads the fare display type and the selection sets, and turns the check-row
 * model from SolmeZaItemFactory into the card model. Only the payload bind overload does view
 * work. It sets the card model, wires the card click and the drag handle, and refills a nested
 * Groupie adapter with items built from pairs of sections. The outer list matches cards by route
 * summary id, then compares their card models.
 */
package app.solmeza;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import app.databinding.SolmeZaListItemBinding;
import app.lanrazo.historyedit.TouchHolderListener;
import app.poi.result.ClickForwarder;
import app.route.clip.SolmeZaListParameters;
import app.route.params.SolmeZaListCheckItemParameters;
import app.route2.TaxiFare;
import route.cache.SolmeZaCache;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One clipped route card of the route clip list, with a nested list of its sections. Tapping the
 * card opens the route, the handle starts a drag through the shared touch helper, and the section
 * rows report train charge and taxi fare choices. The card model is built once, in the
 * constructor, the same way as the edit list's check row but without the check state.
 */
public final class SolmeZaListItem2 extends BindableItem {
    public final SolmeZaCache solmeZaCache;
    public final ItemTouchHelper touchHelper;
    public final Function0<Unit> onItemClick;
    public final Function0<Unit> onDelete;
    public final Function2<Integer, TrainChargeSelection, Unit> onTrainCharge;
    public final Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit> onFareSelected;
    /**
     * Read once, when the item is built. A later change to the cache's search condition is not
     * seen by this item.
     */
    public final FareDisplayType fareDisplayType;
    public final SolmeZaListParameters routeDetails;
    /**
     * Fixed at construction; hasSameContentAs compares only this value.
     */
    public final SolmeZaListItemUiModel uiModel;

    public SolmeZaListItem2(SolmeZaListItemParameters parameters, ItemTouchHelper touchHelper, Function0<Unit> onItemClick, Function0<Unit> onDelete,
            Function2<? super Integer, ? super TrainChargeSelection, Unit> onTrainCharge,
            Function3<? super Integer, ? super TaxiFareDivisorSelection, ? super TaxiFare, Unit> onFareSelected) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.touchHelper = touchHelper;
        this.onItemClick = onItemClick;
        this.onDelete = onDelete;
        // Narrowing the wildcard parameter types to exact ones only changes the static type. Calls
        // pass Integer and the selection types, which the given callbacks accept.
        this.onTrainCharge = (Function2<Integer, TrainChargeSelection, Unit>) onTrainCharge;
        this.onFareSelected = (Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit>) onFareSelected;
        SolmeZaCache solmeZaCache = parameters.solmeZaCache;
        this.solmeZaCache = solmeZaCache;
        // Goes through toNormal() to reach the base search condition that holds the fare display
        // type.
        this.fareDisplayType = solmeZaCache.clippedRouteSearchParameter.toNormal().getBaseParameter().getCondition().getFareDisplayType();
        Set trainChargeSelections = solmeZaCache.trainChargeSelections;
        Set<TaxiFareDivisorSelection> taxiFareDivisorSelections = solmeZaCache.taxiFareDivisorSelections;
        // A null selection set in the cache becomes an empty set, so routeDetails never holds a
        // null set.
        this.routeDetails = new SolmeZaListParameters(parameters.trainChargeType,
                trainChargeSelections == null ? SetsKt.emptySet() : trainChargeSelections,
                taxiFareDivisorSelections == null ? SetsKt.emptySet() : taxiFareDivisorSelections);
        // The texts are the check row's texts: the same factory builds them, unchecked.
        SolmeZaListCheckItemUiModel model = (SolmeZaListCheckItemUiModel) new SolmeZaItemFactory(new SolmeZaListCheckItemParameters(solmeZaCache, parameters.trainChargeType, false)).invoke();
        // isChecked is dropped; the other eight values carry over in the same order.
        this.uiModel = new SolmeZaListItemUiModel(model.freePassName, model.departure, model.arrival, model.departureTime, model.fareSummary, model.duration, model.transitCount, model.distance);
    }

    @Override
    public final int getLayout() {
        return R.layout.route_clip_list_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (SolmeZaListItemBinding) DataBindingUtil.bind(view);
    }

    /**
     * This overload only checks its argument. Binding happens in the payload overload, which has
     * the view holder the drag handle needs.
     */
    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
    }

    @Override
    public final void bind(GroupieViewHolder viewHolder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        SolmeZaListItemBinding binding = (SolmeZaListItemBinding) viewHolder.binding;
        binding.setRouteCardModel(this.uiModel);
        // Case 4 calls onItemClick, type 1 starts a drag of this row.
        binding.card.setOnClickListener(new ClickForwarder(this, 4));
        binding.iconView.setOnTouchListener(new TouchHolderListener(this, viewHolder, 1));
        RecyclerView recyclerView = binding.recyclerView;
        // Change animations are switched off on the nested list, so update() swaps changed section
        // rows without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        SimpleItemAnimator defaultItemAnimator = itemAnimator instanceof DefaultItemAnimator ? (DefaultItemAnimator) itemAnimator : null;
        if (defaultItemAnimator != null) {
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }
        // The nested adapter is created once per view and kept across rebinds. Later binds reuse
        // it, and update() diffs the new section items against the old ones.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new GroupieAdapter());
        }
        // Sections are paired as (point, move) with their positions; a last single point becomes
        // the goal row.
        ArrayList indexedSections = new ArrayList();
        // Positions start at 0 and follow getSections() order. Each position travels with its
        // section into SectionPairMapper.
        int index = 0;
        for (Object section : this.solmeZaCache.route.getSections()) {
            indexedSections.add(new Pair(Integer.valueOf(index), (RouteSection) section));
            index++;
        }
        // For example, sections 0 to 4 give the chunks (0,1), (2,3) and (4). With an even count,
        // every chunk has two entries.
        List sectionItems = CollectionsKt.chunked(indexedSections, 2, new SectionPairMapper(this));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The update is skipped if an adapter of another type was set on this view elsewhere.
        if (adapter instanceof GroupieAdapter) {
            ((GroupieAdapter) adapter).update(sectionItems);
        }
    }

    @Override
    public final int getDragDirs() {
        // 3 is ItemTouchHelper.UP | DOWN (1 | 2), so a card can only be dragged vertically.
        return 3;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The outer adapter treats a card as changed only when a value of its card model differs.
        return (other instanceof SolmeZaListItem2) && Intrinsics.areEqual(this.uiModel, ((SolmeZaListItem2) other).uiModel);
    }

    /**
     * Matches by route summary id only.
     */
    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Two cards with the same route id are the same item even if their caches or charge types
        // differ. The list can then move or update the card instead of removing it and inserting a
        // new one.
        return (other instanceof SolmeZaListItem2)
                && Intrinsics.areEqual(this.solmeZaCache.route.getSummary().getId(), ((SolmeZaListItem2) other).solmeZaCache.route.getSummary().getId());
    }
}
