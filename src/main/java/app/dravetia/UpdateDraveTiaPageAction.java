/*
 * Handles a new route parameter for one page. When the fragment's section index is below the size
 * of the parameter's section data sets, it picks that section and pairs it with the route summary
 * and that section's navigation route. It then publishes the result to the item view model's state
 * flow. An index that fails this check leaves the page's state unchanged.
 */
package app.dravetia;

import androidx.collection.SparseArrayCompat;
import com.sysazo.local.sysazo.route.ui.navigation.dravetia.DraveTiaPageItemViewModel;
import navi.guidance.NavigationRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDraveTiaPageAction extends Lambda implements Function1 {

    public final DraveTiaPageItemFragment fragment;

    public UpdateDraveTiaPageAction(DraveTiaPageItemFragment draveTiaPageItemFragment) {
        super(1);
        this.fragment = draveTiaPageItemFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DraveTiaParameter draveTiaParameter = (DraveTiaParameter) obj;
        Intrinsics.checkNotNullParameter(draveTiaParameter, "it");
        DraveTiaPageItemFragment draveTiaPageItemFragment = this.fragment;
        DraveTiaPageItemFragment.Companion companion = DraveTiaPageItemFragment.Companion;
        // The guard compares the index against the map's size. With three sets keyed 0, 1 and 2,
        // index 2 passes the check, while index 3 returns without any change.
        if (draveTiaPageItemFragment.getSectionIndex() < draveTiaParameter.draveTiaSectionDataSets.size()) {
            DraveTiaPageItemViewModel itemViewModel = this.fragment.getItemViewModel();
            int sectionIndex = this.fragment.getSectionIndex();
            Objects.requireNonNull(itemViewModel);
            MutableStateFlow mutableRouteSection = itemViewModel.mutableRouteSection;
            Objects.requireNonNull(DraveTiaResultUiModel.Companion);
            SparseArrayCompat<SectionDataSet> routeSectionSets = draveTiaParameter.draveTiaSectionDataSets;
            SectionDataSet sectionDataSet = routeSectionSets.get(sectionIndex, null);
            // If an index passes the size check but has no entry, this throws
            // IllegalArgumentException instead of publishing a model without a section.
            if (sectionDataSet == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // a section may have no navigation route of its own
            SparseArrayCompat<NavigationRoute> navigationRoutes = draveTiaParameter.navigationRoutes;
            // A key absent from the navigation-route map
            // gives a null route.
            DraveTiaResultUiModel draveTiaResultUiModel = new DraveTiaResultUiModel(routeSectionSets, sectionDataSet, draveTiaParameter.currentRouteSummary, navigationRoutes.get(sectionIndex, null));
            // Setting the state flow replaces the previous model. A model equal to the current one
            // is not emitted again, because StateFlow compares values with equals.
            mutableRouteSection.setValue(draveTiaResultUiModel);
        }
        return Unit.INSTANCE;
    }
}
