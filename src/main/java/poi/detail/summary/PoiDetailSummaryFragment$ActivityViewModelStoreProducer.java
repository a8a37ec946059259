/*
 * Supplies the hosting activity's ViewModelStore. Every fragment in that activity that asks for
 * the same view model class from this store gets the same instance.
 */
package poi.detail.summary;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailSummaryFragment$ActivityViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public PoiDetailSummaryFragment$ActivityViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().getViewModelStore();
    }
}
