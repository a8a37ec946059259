/*
 * Groupie row for a station exit that shows a lazily built StationExitItemUiModel and registers a
 * click listener on its root view. The name and click action are checked for null when the item is
 * constructed; the time text is not.
 */
package app.route.contents;

import android.view.View;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import app.databinding.TitleViewModelBinding;
import app.poi.result.ClickHandler;
import app.ui.list.ListDividerDecoration.DividerExemptItem;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;

public final class StationExitItem extends BindableItem<TitleViewModelBinding> implements DividerExemptItem {
    public final Function0<Unit> onClick;
    public final Lazy model;

    public StationExitItem(
            final String name,
            final String timeText,
            final Function0<Unit> clickAction
    ) {

        // A null name or clickAction throws right here; timeText may be null and goes on to the
        // model unchanged.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        this.onClick = clickAction;
        // The model is built on first bind through StationExitStateProvider and reused by later
        // binds.
        this.model = AppUtils.unsynchronizedLazy(new StationExitStateProvider(name, timeText));
    }

    @Override
    public final void bind(final TitleViewModelBinding binding, final int position) {
        binding.setViewModel((StationExitItemUiModel) this.model.getValue());
        // A ClickHandler made from this item is installed on every bind, replacing the listener
        // left by a recycled view.
        binding.getRoot().setOnClickListener(new ClickHandler(this, 18));
    }

    @Override
    public final TitleViewModelBinding initializeViewBinding(final View view) {
        return TitleViewModelBinding.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.route_contents_station_exit_item;
    }
}
