/*
 * Groupie list item for the timetable top's original-route section; it binds a toggle layout whose
 * inner list shows one TopOriginalRouteCardItem per route in the ui model. The cards are built
 * lazily once per item instance and pushed into the item's own GroupAdapter on each bind. Each
 * card carries an IndexSelectionAction, so selecting it calls onIndexSelected with that route's
 * position.
 */
package app.timetable3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import app.common.AppUtils;
import app.databinding2.ToggleListBinding;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import transportation.originalroute.ui.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

public final class TopOriginalDraveTiaItem extends BindableItem {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final TopOriginalDraveTiaUiModel uiModel;
    public final Function0<Unit> onRetry;
    /**
     * One adapter per item instance, reused across binds so the inner list keeps the same adapter
     * and update only applies differences.
     */
    public final GroupAdapter adapter;
    /**
     * The card list is built on first use and then reused, so a changed route list is shown only
     * through a new item instance.
     */
    public final Lazy items;

    public TopOriginalDraveTiaItem(final int screenWidth, TopOriginalDraveTiaUiModel uiModel2, final Function1<? super Integer, Unit> onIndexSelected, Function0<Unit> onRetry2) {
        Intrinsics.checkNotNullParameter(uiModel2, "uiModel");
        this.uiModel = uiModel2;
        this.onRetry = onRetry2;
        this.adapter = new GroupAdapter();

        /** Builds one card item per original route, each reporting its own index when selected. */
        final class OriginalRouteItemsFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Iterable list = TopOriginalDraveTiaItem.this.uiModel.originalRoute;
                int i = screenWidth;
                Function1<? super Integer, Unit> function1 = onIndexSelected;
                // Capacity hint: the route count when the iterable is a collection, otherwise 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                int index = 0;
                for (Object next : list) {
                    int nextIndex = index + 1;
                    // The index turns negative only after counting past Integer.MAX_VALUE entries,
                    // and that case is reported as an index overflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    OriginalRoute originalRoute = (OriginalRoute) next;
                    // Example: routes [A, B, C] give cards with indices 0, 1 and 2, so selecting B
                    // calls onIndexSelected(1).
                    arrayList.add(new TopOriginalRouteCardItem(i, originalRoute, new IndexSelectionAction(function1, index)));
                    index = nextIndex;
                }
                return arrayList;
            }

            OriginalRouteItemsFactory() {
                super(0);
            }
        }
        this.items = AppUtils.unsynchronizedLazy(new OriginalRouteItemsFactory());
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        ToggleListBinding toggleListBinding = (ToggleListBinding) viewBinding;
        Intrinsics.checkNotNullParameter(toggleListBinding, "binding");
        // The expanded state is taken from routesEmpty in the ui model and is set again on every
        // bind.
        toggleListBinding.setExpanded(this.uiModel.routesEmpty);
        toggleListBinding.button.setOnClickListener(new ClickDispatcher(this, 6));
        toggleListBinding.list.setAdapter(this.adapter);
        // The lazy returns the same list each time, so rebinding the same item finds nothing to
        // change in the cards.
        this.adapter.update((List) this.items.getValue());
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return ToggleListBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.transportation_timetable_top_original_route_contents;
    }

    @Override
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Any two items of this class count as the same row; hasSameContentAs then decides whether
        // the row is rebound.
        return diffableItem instanceof TopOriginalDraveTiaItem;
    }

    @Override
    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Content is equal only when the routes and status in the ui model match.
        return diffableItem instanceof TopOriginalDraveTiaItem
                && Intrinsics.areEqual(this.uiModel, ((TopOriginalDraveTiaItem) diffableItem).uiModel);
    }
}
