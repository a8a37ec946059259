/*
 * Toggles one visiting's checked state on the list edit screen, using the visitingId of the item
 * model captured at construction and the fragment's view model. It behaves the same as
 * ListEditActionLambda.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ListEditPostActionLambda extends Lambda implements Function0 {
    public final SydaTraVisitingListEditFragment fragment;
    public final VisitingListItemUiModel state;

    @Override
    public final Object invoke() {
        SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = SydaTraVisitingListEditFragment.delegatedProperties;
        // The fragment's view model is looked up on each call rather than held by this lambda.
        sydaTraVisitingListEditFragment.getViewModel().toggleVisiting(this.state.actionSource.visiting.visitingId);
        return Unit.INSTANCE;
    }

    public ListEditPostActionLambda(SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment, VisitingListItemUiModel visitingListItemUiModel) {
        super(0);
        this.fragment = sydaTraVisitingListEditFragment;
        this.state = visitingListItemUiModel;
    }
}
