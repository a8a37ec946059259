/*
 * Groupie list row that is only empty space. bind sizes the anchor view of space_item from the
 * dimension resources returned by getHeightRes and getWidthRes. Subclasses change the size by
 * overriding those getters. A resource id of 0 gives a size of 0 pixels, and this class returns 0
 * for both.
 */
package app.ui.list;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import ui.binding.ViewOnlyDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

public class SpaceItem extends BindableItem {
    /**
     * Both are 0 here, so a plain SpaceItem collapses to zero height and width.
     */
    public final int heightRes;
    public final int widthRes;

    public SpaceItem() {
        heightRes = 0;
        widthRes = 0;
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        ViewOnlyDataBinding viewOnlyDataBinding = (ViewOnlyDataBinding) binding;
        Intrinsics.checkNotNullParameter(viewOnlyDataBinding, "viewBinding");
        Context context = viewOnlyDataBinding.anchorView.getContext();
        // The anchor view must already have layout params from its parent; the size is written
        // into that params object.
        ViewGroup.LayoutParams layoutParams = viewOnlyDataBinding.anchorView.getLayoutParams();
        // An id of 0 means no resource and gives 0 pixels; e.g. MarginSmallSpaceItem gets
        // margin_small in pixels as its width and 0 as its height.
        layoutParams.height = getHeightRes() == 0 ? 0 : context.getResources().getDimensionPixelSize(getHeightRes());
        layoutParams.width = getWidthRes() == 0 ? 0 : context.getResources().getDimensionPixelSize(getWidthRes());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewOnlyDataBinding bind = (ViewOnlyDataBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.space_item;
    }

    /**
     * このスペースの高さのリソースを取得します。
     *
     * @return リソースID
     */
    public int getHeightRes() {
        return heightRes;
    }

    /**
     * このスペースの幅のリソースを取得します。
     *
     * @return リソースID
     */
    public int getWidthRes() {
        return widthRes;
    }
}
