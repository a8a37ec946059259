/*
 * Supplies the hosting activity's default view model factory, used to create
 * PoiDetailSummaryFragment's activity-scoped MapPartsOperationViewModel.
 */
package poi.detail.summary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailSummaryFragment$ActivityFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public PoiDetailSummaryFragment$ActivityFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException through requireActivity if the fragment is detached when
        // the view model is first requested.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
