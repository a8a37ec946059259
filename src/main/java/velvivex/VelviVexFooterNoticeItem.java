/*
 * Fixed footer notice row in the locker list. Its content lives entirely in its layout, so binding
 * supplies no data, and the row is exempt from the list divider decoration.
 */
package velvivex;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.BaseBinding;

import app.ui.list.ListDividerDecoration;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

public final class VelviVexFooterNoticeItem extends BindableItem<ViewBinding> implements ListDividerDecoration.DividerExemptItem {
    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // There is nothing to bind; the cast fails only if a binding of another type is passed.
        Intrinsics.checkNotNullParameter((BaseBinding) viewBinding, "viewBinding");
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Must use the same layout as getLayout.
        BaseBinding bind = (BaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_coin_locker_footer_notice_item;
    }
}
