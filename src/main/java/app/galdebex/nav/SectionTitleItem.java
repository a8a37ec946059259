/*
 * Groupie row that shows one section title, binding a SectionTitleUiModel into the
 * route_commuter_pass_fare_page_section_title_item layout through data binding.
 * SectionTitleUiProvider builds the model lazily from targetType, and later binds reuse it.
 */
package app.galdebex.nav;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.databinding.BaseTextBinding;

import app.ui.list.ListDividerDecoration;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SectionTitleItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final Lazy uiModel;

    public SectionTitleItem(int targetType) {
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        // The model is built on the first bind, not here, so an unsupported targetType throws
        // NoWhenBranchMatchedException only when the row is bound.
        this.uiModel = LazyKt.lazy(new SectionTitleUiProvider(targetType));
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        BaseTextBinding itemBinding = (BaseTextBinding) binding;
        itemBinding.setViewModel((SectionTitleUiModel) this.uiModel.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View paramView) {
        BaseTextBinding binding = (BaseTextBinding) DataBindingUtil.bind(paramView);
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_commuter_pass_fare_page_section_title_item;
    }
}
