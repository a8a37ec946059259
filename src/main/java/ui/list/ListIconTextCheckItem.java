/*
 * Shows a row with an icon, text and a checkbox in a Groupie list. It binds a lazily built
 * ListIconTextCheckItemUiModel, the checked flag and a click callback to list_icon_text_check_item
 * through CheckableBaseBinding. For list diffing, the key decides whether two items are the same
 * row. Key plus checked state decide whether the content is unchanged.
 */
package ui.list;

import android.view.View;

import com.sysazo.local.sysazo.R;

import ui.binding.CheckableBaseBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import app.common.AppUtils;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;


import com.xwray.groupie.Item;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * アイコン付きテキスト+チェックボックスのアイテム
 */
public final class ListIconTextCheckItem extends BindableItem<ViewBinding> {
    public final boolean checked;
    public final Object key;
    public final Function0<Unit> onClick;
    /**
     * Holds the UI model. createUiModel runs at most once, on the first getValue, which happens in
     * bind; later binds reuse the cached model.
     */
    public final Lazy uiModel;

    public ListIconTextCheckItem(Function0<ListIconTextCheckItemUiModel> createUiModel, boolean checked, Object key,
            Function0<Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(createUiModel, "createUiModel");
        this.checked = checked;
        this.key = key;
        this.onClick = onClick;
        // Only the factory is stored, so building the UI model is deferred until the row is first
        // bound.
        uiModel = (Lazy) AppUtils.unsynchronizedLazy(() -> createUiModel.invoke());
    }

    @Override
    public final boolean hasSameContentAs(Item<?> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof ListIconTextCheckItem) {
            ListIconTextCheckItem item = (ListIconTextCheckItem) other;
            // Equal keys and equal checked flags count as unchanged content, even if the two items
            // would build different UI models. In that case the diff does not rebind the row.
            if (Intrinsics.areEqual(key, item.key) && checked == item.checked) {
                return true;
            }
        }
        // Otherwise content sameness falls back to equals on the item objects.
        return equals(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // The cast holds because initializeViewBinding always produces a CheckableBaseBinding for
        // this layout.
        CheckableBaseBinding binding = (CheckableBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel((ListIconTextCheckItemUiModel) uiModel.getValue());
        binding.setChecked(checked);
        // The listener is reset on every bind, so a recycled view always calls the current item's
        // callback. onClick is not null-checked, so a null callback fails only when the row is
        // clicked.
        binding.getRoot().setOnClickListener(v -> onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return CheckableBaseBinding.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.list_icon_text_check_item;
    }

    @Override
    public final boolean isSameAs(Item<?> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Two items with equal keys, including two null keys, are treated as the same row.
        // Otherwise the base class comparison decides.
        return other instanceof ListIconTextCheckItem && Intrinsics.areEqual(key, ((ListIconTextCheckItem) other).key)
                || super.isSameAs(other);
    }
}
