/*
 * Defines a Groupie list row that shows one transportation link's name with a checkbox, using the
 * list_editable_item layout. The constructor turns a flagged link into a
 * ListIconTextCheckItemViewState. The flag becomes the initial checked state, and changes are
 * reported to the given listener. bind hands that state to the data-binding object, and
 * hasSameContentAs lets the adapter skip rebinding when nothing shown has changed.
 */
package app.mystation;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.text.UiText;
import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.CheckBoxItemBinding;
import ui.list.ListIconTextCheckItemViewState;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

public final class EditableLinkItem extends BindableItem<CheckBoxItemBinding> {
    public final ListIconTextCheckItemViewState model;

    public interface EditableItemMarker {
    }

    public EditableLinkItem(FlaggedValue<TransportationLink> link, ListIconTextCheckItemViewState.CheckedChangeListener changeListener) {
        Intrinsics.checkNotNullParameter(link, "link");
        // Only the title, the checked flag and the listener are set. The title is the link's name
        // as raw text, and the icon and subtitle slots get null.
        this.model = new ListIconTextCheckItemViewState(null, UiText.Companion.raw(link.value.getName()), null, null, link.flag, changeListener, 132);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem, com.xwray.groupie.Item
    public final boolean hasSameContentAs(Item<?> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof EditableLinkItem) {
            EditableLinkItem editableLinkItem = (EditableLinkItem) other;
            return Intrinsics.areEqual(editableLinkItem.model.checkedState.getValue(), this.model.checkedState.getValue()) && Intrinsics.areEqual(editableLinkItem.model.enabled.getValue(), this.model.enabled.getValue()) && Intrinsics.areEqual(editableLinkItem.model.title, this.model.title);
        }
        return super.hasSameContentAs(other);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public final void bind(CheckBoxItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(this.model);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public final int getLayout() {
        return R.layout.list_editable_item;
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public final CheckBoxItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null when the view carries no binding. The check below then
        // throws instead of returning null.
        CheckBoxItemBinding binding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
