/*
 * Picks the floor row's disclosure icon from the expanded flag: up when expanded, down when
 * collapsed, tinted with the theme's colorIconSecondary attribute.
 */
package poi.tenant;

import com.sysazo.local.sysazo.R;


import app.text.DrawableValue;
import app.text.DrawableValueResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleIconProvider extends Lambda implements Function0 {
    public final TenantFloorViewModel viewModel;

    public ToggleIconProvider(TenantFloorViewModel tenantFloorViewModel) {
        super(0);
        this.viewModel = tenantFloorViewModel;
    }

    @Override
    public final Object invoke() {
        // requireValue is applied to expandedState, which is created with false, so it holds a
        // value from construction on.
        int intValue = app.common.CommonExtKt.requireValue(this.viewModel.expandedState).booleanValue() ? R.drawable.ic_disclosure_up : R.drawable.ic_disclosure_down;
        return DrawableValueResources.fromTintedResource(DrawableValue.Companion, R.attr.colorIconSecondary, intValue);
    }
}
