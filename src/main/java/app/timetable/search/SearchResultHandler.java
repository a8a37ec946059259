/*
 * One-argument function that shows a StatusViewModel.Status as the Section's footer. Each call
 * sets a new LoadingItem wrapping the status, which replaces any footer set before.
 */
package app.timetable.search;

import app.ui.list.LoadingItem;
import app.ui.listitem.StatusViewModel;
import kotlin.jvm.functions.Function1;
import com.xwray.groupie.Section;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SearchResultHandler extends Lambda implements Function1 {
    public final Section $viewModel;

    public SearchResultHandler(Section section) {
        super(1);
        $viewModel = section;
    }

    @Override
    public final Object invoke(Object obj) {
        StatusViewModel.Status status = (StatusViewModel.Status) obj;
        this.$viewModel.setFooter(new LoadingItem(new StatusViewModel(status)));
        return Unit.INSTANCE;
    }
}
