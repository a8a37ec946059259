package app.ui.listitem;

import android.view.View;

import com.sysazo.local.sysazo.R;

import bindable.BindingItem;
import ui.binding.ButtonTextBinding;
import app.ui.list.ListDividerDecoration;
import diffable.DiffableItem;
import kotlin.jvm.internal.Intrinsics;

public final class SectionTitleItem extends BindingItem implements ListDividerDecoration.DividerExemptItem {

    public final ListItemConfig section;

    public SectionTitleItem(ListItemConfig section) {
        this.section = section;
    }

    @Override
    public boolean hasSameContentAs(DiffableItem other) {
        return other instanceof SectionTitleItem
                ? Intrinsics.areEqual(((SectionTitleItem) other).section, this.section)
                : equals(other);
    }

    /**
     * Identity reads section.title on both items, so neither may hold a null section. Content
     * passes the whole section objects instead.
     */
    @Override
    public boolean isSameAs(DiffableItem other) {
        return other instanceof SectionTitleItem
                ? Intrinsics.areEqual(((SectionTitleItem) other).section.title, this.section.title)
                : super.isSameAs(other);
    }

    @Override
    public void bind(f2.a_2 viewBinding, int i) {
        ButtonTextBinding binding = (ButtonTextBinding) viewBinding;
        binding.setItem(this.section);
    }

    @Override
    public f2.a_2 initializeViewBinding(View view) {
        ButtonTextBinding bind = ButtonTextBinding.bind(view);
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.list_section_title;
    }

}
