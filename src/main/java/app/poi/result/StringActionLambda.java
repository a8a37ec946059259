/*
 * Deferred action for one fragment and one name. Invoking it passes both to
 * PoiSearchResultFragment.showVisitRegistered and returns Unit, so it can be stored as a
 * no-argument callback.
 */
package app.poi.result;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class StringActionLambda extends Lambda implements Function0 {
    public final PoiSearchResultFragment owner;
    public final String name;

    @Override 
    public final Object invoke() {
        PoiSearchResultFragment.showVisitRegistered(owner, name);
        return Unit.INSTANCE;
    }

    public StringActionLambda(PoiSearchResultFragment fragment, String name) {
        super(0);
        this.owner = fragment;
        this.name = name;
    }
}
