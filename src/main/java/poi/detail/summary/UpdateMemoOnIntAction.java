/*
 * Takes an integer from a callback and passes a new ImageSpotNavigationFromSource to the
 * fragment's sendWithOptions, with null as the middle argument. The navigation object is built
 * from the fragment, the captured Images use case and that integer.
 */
package poi.detail.summary;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import marketplace.Images;
import kotlin.Unit;


public final class UpdateMemoOnIntAction extends Lambda implements Function1 {
    public final PoiDetailSummaryFragment fragment;
    public final Images useCase;

    public UpdateMemoOnIntAction(PoiDetailSummaryFragment poiDetailSummaryFragment, Images images) {
        super(1);
        fragment = poiDetailSummaryFragment;
        useCase = images;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument must be a Number, and intValue truncates a Long or Double to an int.
        int selectedCount = ((Number) value).intValue();
        fragment.sendWithOptions(fragment, null, new ImageSpotNavigationFromSource(fragment, useCase, selectedCount));
        return Unit.INSTANCE;
    }
}
