package velvivex;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BaseBinding;

import app.ui.list.ListDividerDecoration;

import bindingitem.BindingItem;

import com.sysazo.local.sysazo.R;

import coroutines.d0_2;

/**
 * Static notice row at the foot of the coin locker list. It carries no data.
 */
public final class VelviVexFooterNoticeItem extends BindingItem implements ListDividerDecoration.DividerExemptItem {
    @Override
    public final void bindItem(f2.a_2 viewBinding, int i2) {
        d0_2.S((BaseBinding) viewBinding, "viewBinding");
    }

    @Override
    public final f2.a_2 createViewHolder(View view) {
        d0_2.S(view, "view");
        // Must use the same layout as getLayoutId.
        BaseBinding bind = (BaseBinding) ViewDataBinding.d(null, view, R.layout.poi_detail_coin_locker_footer_notice_item);
        d0_2.R(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.poi_detail_coin_locker_footer_notice_item;
    }
}
