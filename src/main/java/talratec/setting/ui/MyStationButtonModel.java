/*
 * A Groupie list row holding one action button that runs a supplied callback when tapped, and it
 * is marked with the divider decoration's exempt interface. The adapter takes the layout from
 * getLayout, wraps the inflated view through initializeViewBinding, then calls bind to attach the
 * click listener. The diff methods treat every instance of this class as one and the same row.
 */
package talratec.setting.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;

import app.databinding2.ActionButtonBinding;
import app.route.summary2.ClickDispatcher;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.list.ListDividerDecoration;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MyStationButtonModel extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public static final int flags;
    /**
     * The callback this row exists to run; it is set once in the constructor and never replaced.
     */
    public final Function0<Unit> onClick;

    static {
        flags = 0;
    }

    public MyStationButtonModel(Function0<Unit> function0) {
        this.onClick = function0;
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_my_station_button_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        ActionButtonBinding actionButtonBinding = (ActionButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(actionButtonBinding, "binding");
        // A new listener is set on every bind, so a recycled view points at this item and not at
        // the one it showed before.
        actionButtonBinding.actionButton.setOnClickListener(new ClickDispatcher(this, 10));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must come from a data-binding layout; a null result makes the check below throw
        // instead of returning null.
        ActionButtonBinding actionButtonBinding = (ActionButtonBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(actionButtonBinding, "bind(view)");
        return actionButtonBinding;
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Any two button models report equal content, so swapping in a new instance with a
        // different callback is not seen as a change by the diff.
        return (diffableItem instanceof MyStationButtonModel) || super.hasSameContentAs(diffableItem);
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Any two button models also count as the same item, so the list keeps one stable position
        // for this button across updates.
        return (diffableItem instanceof MyStationButtonModel) || equals(diffableItem);
    }
}
