package velvivex;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BaseBinding;

import app.ui.list.ListDividerDecoration;

import bindingitem.BindingItem;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static notice row at the foot of the coin locker list. It carries no data.
 */
public final class VelviVexFooterNoticeItem extends BindingItem implements ListDividerDecoration.DividerExemptItem {
    @Override
    public final void bindItem(f2.a_2 viewBinding, int i2) {
        Intrinsics.checkNotNullParameter((BaseBinding) viewBinding, "viewBinding");
    }

    @Override
    public final f2.a_2 createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Must use the same layout as getLayoutId.
        BaseBinding bind = (BaseBinding) ViewDataBinding.d(null, view, R.layout.poi_detail_coin_locker_footer_notice_item);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.poi_detail_coin_locker_footer_notice_item;
    }
}
