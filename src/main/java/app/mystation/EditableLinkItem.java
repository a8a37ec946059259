package app.mystation;

import android.view.View;

import app.text.UiText;
import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;
import coroutines.d0_2;
import ui.binding.CheckBoxItemBinding;
import ui.list.ListIconTextCheckItemViewState;

/**
 * List row for one transportation link in the edit list. It binds through list_editable_item and
 * CheckBoxItemBinding.
 */
public final class EditableLinkItem extends m00.a_2<CheckBoxItemBinding> {
    public final ListIconTextCheckItemViewState model;

    public interface EditableItemMarker {
    }

    public EditableLinkItem(FlaggedValue<TransportationLink> link, ListIconTextCheckItemViewState.CheckedChangeListener changeListener) {
        d0_2.S(link, "link");
        // The link name becomes the title and the link's flag sets the initial checked state. No
        // leading icon is passed.
        this.model = new ListIconTextCheckItemViewState(null, UiText.Companion.raw(link.value.getName()), null, null, link.flag, changeListener, 132);
    }

    @Override // m00.a_2, l00.i_2
    public final boolean k(l00.i_2 other) {
        d0_2.S(other, "other");
        // Two link rows have the same content only when checked state, enabled state and title all
        // match. Other item types defer to the superclass.
        if (other instanceof EditableLinkItem) {
            EditableLinkItem editableLinkItem = (EditableLinkItem) other;
            return d0_2.z(editableLinkItem.model.checkedState.getValue(), this.model.checkedState.getValue()) && d0_2.z(editableLinkItem.model.enabled.getValue(), this.model.enabled.getValue()) && d0_2.z(editableLinkItem.model.title, this.model.title);
        }
        return super.k(other);
    }

    @Override // m00.a_2
    public final void l(CheckBoxItemBinding binding, int i11) {
        d0_2.S(binding, "binding");
        binding.setViewModel(this.model);
    }

    @Override // m00.a_2
    public final int g() {
        return R.layout.list_editable_item;
    }

    @Override // m00.a_2
    public final CheckBoxItemBinding n(View view) {
        d0_2.S(view, "view");
        CheckBoxItemBinding binding = CheckBoxItemBinding.bind(view);
        d0_2.R(binding, "bind(view)");
        return binding;
    }
}
