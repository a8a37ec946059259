/*
 * Supplies the hosting activity's default view model creation extras. PoiDetailSummaryFragment
 * uses it for its activity-scoped MapPartsOperationViewModel.
 */
package poi.detail.summary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailSummaryFragment$ActivityCreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public PoiDetailSummaryFragment$ActivityCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only run while attached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
