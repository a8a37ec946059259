/*
 * Groupie list row that binds a ListItemConfig into list_section_title through data binding. A row
 * keeps its identity while its config title stays equal. ListItemConfig does not override equals,
 * so content matches only when both rows hold the same config instance.
 */
package app.ui.listitem;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;
import ui.binding.ButtonTextBinding;
import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.Item;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;

public final class SectionTitleItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public final ListItemConfig section;

    public SectionTitleItem(ListItemConfig section) {
        this.section = section;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        return other instanceof SectionTitleItem
                ? Intrinsics.areEqual(((SectionTitleItem) other).section, this.section)
                : equals(other);
    }

    @Override
    public boolean isSameAs(Item other) {
        // Identity uses only the title, so two rows whose configs share a title are treated as the
        // same row.
        return other instanceof SectionTitleItem
                ? Intrinsics.areEqual(((SectionTitleItem) other).section.title, this.section.title)
                : super.isSameAs(other);
    }

    @Override
    public void bind(ViewBinding viewBinding, int i) {
        ButtonTextBinding binding = (ButtonTextBinding) viewBinding;
        binding.setItem(this.section);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        ButtonTextBinding bind = (ButtonTextBinding) DataBindingUtil.bind(view);
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.list_section_title;
    }

}
