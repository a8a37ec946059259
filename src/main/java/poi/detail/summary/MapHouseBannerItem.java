/*
 * Banner list item with two actions, dismiss and open detail, bound to the clickable layout's
 * listener slots. It applies a top margin on each bind and counts every banner as the same,
 * unchanged item.
 */
package poi.detail.summary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;

import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.ClickableItemBinding;

public final class MapHouseBannerItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    /**
     * Runs when the banner's listener1 view is clicked.
     */
    public final Function0<Unit> onDismiss;

    /**
     * Runs when the banner's listener2 view is clicked.
     */
    public final Function0<Unit> onDetailClick;

    public MapHouseBannerItem(Function0<Unit> onDismiss, Function0<Unit> onDetailClick) {
        this.onDismiss = onDismiss;
        this.onDetailClick = onDetailClick;
    }

    @Override // com.xwray.groupie.Item
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Any two banners match as the same item, and hasSameContentAs also returns true, so a new
        // banner with different callbacks is not reported as changed.
        if (diffableItem instanceof MapHouseBannerItem) {
            return true;
        }
        return equals(diffableItem);
    }

    @Override // com.xwray.groupie.Item
    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof MapHouseBannerItem) {
            return true;
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public void bind(ViewBinding viewBinding, int position) {
        ClickableItemBinding binding = (ClickableItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        View view = binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // The margin is set only when the root's layout params support margins; otherwise the view
        // is left as it is. It is reapplied on every bind.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginParams != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            marginParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_normal);
        }
        // Listener slot 2 opens the detail and slot 1 dismisses the banner.
        binding.setListener2(v -> this.onDetailClick.invoke());
        binding.setListener1(v -> this.onDismiss.invoke());
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return ClickableItemBinding.bind(view);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public int getLayout() {
        return R.layout.map_house_layer_induction_banner;
    }
}
