/*
 * List row for one tenant spot in a Groupie adapter. It inflates the icon-text-subtext layout,
 * binds a display model derived from the spot, and forwards row clicks to the callback given at
 * construction. The display model is built lazily on the first bind and reused on every later bind
 * of the same item.
 */
package poi.tenant;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.text.ColorValue;

import app.common.AppUtils;

import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;

import com.xwray.groupie.viewbinding.BindableItem;


import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantSpot;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.list.ListContentIconTextItemData;

import ui.binding.AbstractInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TenantSpotItem extends BindableItem {
    public static final int VIEW_TYPE = 0;
    public final Function0<Unit> onClickListener;
    /**
     * Built on first access by ItemModelInitializer and then cached for the item's lifetime.
     */
    public final Lazy lazyItemModel;
    public final TenantSpot tenantSpot;

    public TenantSpotItem(TenantSpot tenantSpot, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(tenantSpot, "tenantSpot");
        this.tenantSpot = tenantSpot;
        this.onClickListener = function0;
        final class ItemModelInitializer extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                ListContentIconTextItemData.Companion companion = ListContentIconTextItemData.Companion;
                TenantSpot tenantSpot = TenantSpotItem.this.tenantSpot;
                companion.getClass();
                Intrinsics.checkNotNullParameter(tenantSpot, "spot");
                // Uses the spot icon tinted with the secondary icon colour, the spot name as title
                // and the description as subtext; a null description becomes an empty string.
                return new ListContentIconTextItemData(DrawableValue.Companion.create(R.drawable.ic_spot, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), UiText.Companion.raw(tenantSpot.name), UiText.Companion.raw(tenantSpot.description == null ? "" : tenantSpot.description), null, new DimensionValue.ResourceDimension(R.dimen.margin_normal), false, null);
            }

            public ItemModelInitializer() {
                super(0);
            }
        }
        this.lazyItemModel = AppUtils.unsynchronizedLazy(new ItemModelInitializer());
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public final void bind(ViewBinding viewBinding, int i) {
        AbstractInfoBinding abstractInfoBinding = (AbstractInfoBinding) viewBinding;
        Intrinsics.checkNotNullParameter(abstractInfoBinding, "binding");
        abstractInfoBinding.setItem((ListContentIconTextItemData) this.lazyItemModel.getValue());
        // The listener is set again on every bind, so a recycled row view calls this item's
        // callback and not the one from its previous item.
        abstractInfoBinding.getRoot().setOnClickListener(view -> this.onClickListener.invoke());
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AbstractInfoBinding bind = AbstractInfoBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public final int getLayout() {
        // The layout must contain the views that AbstractInfoBinding expects, since
        // initializeViewBinding binds against it.
        return R.layout.list_icon_text_subtext_distance;
    }
}
