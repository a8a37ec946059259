/*
 * Groupie list row that binds an ActionUiModel into list_more_item through data binding.
 */
package app.ui.listitem;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;
import ui.binding.ListItemBinding;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

public final class MoreListItem extends BindableItem {

    public final ActionUiModel model;

    public MoreListItem(ActionUiModel model) {
        this.model = model;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        // Any two MoreListItems report the same content, so a diff sees no change between them
        // even when their models differ. Other item types fall back to equals.
        return other instanceof MoreListItem || this.equals(other);
    }

    @Override
    public void bind(ViewBinding viewBinding, int i) {
        ListItemBinding binding = (ListItemBinding) viewBinding;
        binding.setItem(this.model);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        return (ListItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.list_more_item;
    }

    @Override
    public boolean isSameAs(Item other) {
        // Likewise, a diff treats any two MoreListItems as the same row, whatever models they
        // hold.
        return other instanceof MoreListItem || super.isSameAs(other);
    }

}
