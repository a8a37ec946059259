/*
 * A single-label list item. Its text is the given string or, when that is null, a default string
 * resource, and every bind attaches a click listener to the label.
 */
package sydelia;

import android.view.View;
import android.widget.TextView;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import com.sysazo.local.sysazo.R;

import app.databinding2.LabelTextBinding;

import transportation.originalroute.ui.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReserveCorporationButtonItem extends BindableItem<LabelTextBinding> {
    /**
     * Kept for click handling; bind itself never calls it.
     */
    public final Function0<Unit> onReserveClick;
    public final String text;

    public ReserveCorporationButtonItem(String text, Function0<Unit> function0) {
        this.text = text;
        this.onReserveClick = function0;
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any two instances count as the same item, and hasSameContentAs also says the same
        // content, whatever their text or callback. Diffing therefore never rebinds this row for
        // such changes.
        return other instanceof ReserveCorporationButtonItem;
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_reserve_corporation_button_item;
    }

    @Override
    public final void bind(LabelTextBinding labelTextBinding, int i) {
        LabelTextBinding binding = labelTextBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView labelText = binding.labelText;
        CharSequence charSequence = this.text;
        if (charSequence == null) {
            charSequence = binding.getRoot().getContext().getText(R.string.transportation_stop_station_reserve_link_default_text);
        }
        labelText.setText(charSequence);
        // The listener receives this item, so each bind replaces it with one tied to the item
        // currently bound.
        binding.labelText.setOnClickListener(new ClickDispatcher(this, 4));
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof ReserveCorporationButtonItem;
    }

    @Override
    public final LabelTextBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LabelTextBinding bind = LabelTextBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
