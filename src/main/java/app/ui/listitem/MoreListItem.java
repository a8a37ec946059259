package app.ui.listitem;

import android.view.View;

import com.sysazo.local.sysazo.R;

import bindable.BindingItem;
import ui.binding.ListItemBinding;
import diffable.DiffableItem;

public final class MoreListItem extends BindingItem {

    public final ActionUiModel model;

    public MoreListItem(ActionUiModel model) {
        this.model = model;
    }

    /**
     * Any MoreListItem matches any other for both identity and content, whatever its model, so two
     * of them are interchangeable.
     */
    @Override
    public boolean hasSameContentAs(DiffableItem other) {
        return other instanceof MoreListItem || this.equals(other);
    }

    @Override
    public void bind(f2.a_2 viewBinding, int i) {
        ListItemBinding binding = (ListItemBinding) viewBinding;
        binding.setItem(this.model);
    }

    @Override
    public f2.a_2 initializeViewBinding(View view) {
        return ListItemBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.list_more_item;
    }

    @Override
    public boolean isSameAs(DiffableItem other) {
        return other instanceof MoreListItem || super.isSameAs(other);
    }

}
