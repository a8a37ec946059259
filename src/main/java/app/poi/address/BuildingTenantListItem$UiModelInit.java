/*
 * Deferred initializer for a tenant row's UI model. When invoked, it copies the attribute's fixed
 * name into a new BuildingTenantListUiModel.
 */
package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingPosAttribute;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildingTenantListItem$UiModelInit extends Lambda implements Function0 {
    public final BuildingPosAttribute $attribute;

    public BuildingTenantListItem$UiModelInit(BuildingPosAttribute buildingPosAttribute) {
        super(0);
        this.$attribute = buildingPosAttribute;
    }

    @Override
    public final Object invoke() {
        // A null fixed name is rejected by the UI model's constructor with an exception.
        return new BuildingTenantListUiModel(this.$attribute.getFixName());
    }
}
