/*
 * Predicate over indexed pairs whose first element is a SearchSection, the shape SectionPairMapper
 * produces. It answers true only for a PublicTransportSearchSection; the index is ignored.
 * INSTANCE is shared because the class holds no state.
 */
package guidance;

import app.navigation.model.SearchSection;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MoveSectionFilter extends Lambda implements Function1 {
    public static final MoveSectionFilter INSTANCE = new MoveSectionFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        IndexedValue indexedGuidePoint = (IndexedValue) item;
        Intrinsics.checkNotNullParameter(indexedGuidePoint, "<name for destructuring parameter 0>");
        return (SearchSection) ((Pair) indexedGuidePoint.getValue()).getFirst() instanceof SearchSection.PublicTransportSearchSection;
    }

    public MoveSectionFilter() {
        super(1);
    }
}
