/*
 * Groupie list item that renders a section title row, with an optional trailing button, from a
 * ListItemConfig, and is excluded from list dividers. Rows are identified by title text and
 * rebound when the title or the button changes.
 */
package congestion.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.list.ListDividerDecoration;
import app.ui.listitem.ListItemConfig;

import com.xwray.groupie.Item;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import ui.binding.ButtonTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ListSectionTitleItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final ListItemConfig item;

    public ListSectionTitleItem(ListItemConfig listItemUiModel) {
        this.item = listItemUiModel;
    }

    @Override
    public int getLayout() {
        return R.layout.list_section_title;
    }

    @Override
    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        boolean same;
        if (diffableItem instanceof ListSectionTitleItem) {
            ListSectionTitleItem otherItem = (ListSectionTitleItem) diffableItem;
            // Content compares only the title and the trailing button.
            same = Intrinsics.areEqual(otherItem.item.title, this.item.title) && Intrinsics.areEqual(this.item.button, otherItem.item.button);
        } else {
            // Against any other item type the result falls back to equals.
            same = equals(diffableItem);
        }
        return same;
    }

    @Override
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Two title items are the same row when their titles are equal, so a renamed section is
        // diffed as one row removed and another inserted, not as an update.
        return diffableItem instanceof ListSectionTitleItem ? Intrinsics.areEqual(((ListSectionTitleItem) diffableItem).item.title, this.item.title) : super.isSameAs(diffableItem);
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        ButtonTextBinding buttonTextBinding = (ButtonTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(buttonTextBinding, "binding");
        // Hands the whole config to the binding. Config fields other than title and button don't
        // trigger a rebind when only they change.
        buttonTextBinding.setItem(this.item);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        ButtonTextBinding buttonTextBinding;
        Intrinsics.checkNotNullParameter(view, "view");
        // The not-null check throws if the view carries no data binding.
        ButtonTextBinding buttonTextBinding2 = (ButtonTextBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(buttonTextBinding2, "bind(view)");
        buttonTextBinding = buttonTextBinding2;
        return buttonTextBinding;
    }
}
