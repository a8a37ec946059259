/*
 * List row for one building tenant, drawn with the tenant item layout. The constructor stores the
 * click callback and a lazy UI model built from the attribute, so the name is read only on first
 * bind or comparison. bind puts that model on the binding and sends taps on the row's root view to
 * the callback. isSameAs and hasSameContentAs let the adapter diff rows by that model.
 */
package app.poi.address;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.PoiTenantItemBaseBinding;
import app.common.AppUtils;
import app.ui.list.ListDividerDecoration;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingPosAttribute;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BuildingTenantListItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final Function0<Unit> onClick;
    public final Lazy uiModelLazy;

    public BuildingTenantListItem(BuildingPosAttribute buildingPosAttribute, Function0<Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(buildingPosAttribute, "attribute");
        this.onClick = onClick;
        // The lazy builds the model at most once per item; bind and both comparisons then share
        // that instance.
        this.uiModelLazy = AppUtils.unsynchronizedLazy(new BuildingTenantListItem$UiModelInit(buildingPosAttribute));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        PoiTenantItemBaseBinding binding = (PoiTenantItemBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setTenant(getUiModel());
        // Each bind replaces the root view's listener, so a recycled view always calls the
        // callback of the item bound last.
        binding.getRoot().setOnClickListener(view -> this.onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Data binding is looked up on the inflated view; the non-null check turns a view without
        // a binding into an exception here.
        PoiTenantItemBaseBinding bind = (PoiTenantItemBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_building_tenant_list_item;
    }

    public final BuildingTenantListUiModel getUiModel() {
        return (BuildingTenantListUiModel) this.uiModelLazy.getValue();
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Two tenant rows have the same content when their model names match. Any other item type
        // falls back to the base comparison.
        return diffableItem instanceof BuildingTenantListItem ? Intrinsics.areEqual(((BuildingTenantListItem) diffableItem).getUiModel().name, getUiModel().name) : super.hasSameContentAs(diffableItem);
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // BuildingTenantListUiModel equality compares only the name, so identity and content both
        // reduce to the name. For example, two rows for the same tenant name count as the same
        // row. Items of other types fall back to equals.
        return diffableItem instanceof BuildingTenantListItem ? Intrinsics.areEqual(((BuildingTenantListItem) diffableItem).getUiModel(), getUiModel()) : equals(diffableItem);
    }
}
