/*
 * Holds a fragment and a name and, when invoked, calls PoiSearchResultFragment.showVisitRegistered
 * with them and returns Unit. Its behavior matches StringActionLambda.
 */
package app.poi.result;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class UpdateNameLambda extends Lambda implements Function0 {
    public final PoiSearchResultFragment owner;
    public final String name;

    @Override
    public final Object invoke() {
        PoiSearchResultFragment.showVisitRegistered(this.owner, this.name);
        return Unit.INSTANCE;
    }

    public UpdateNameLambda(PoiSearchResultFragment fragment, String name) {
        super(0);
        this.owner = fragment;
        this.name = name;
    }
}
