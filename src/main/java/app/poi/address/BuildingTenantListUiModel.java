/*
 * Immutable value holding a tenant's display name. Equality, hash and text form are all based on
 * that single non-null name.
 */
package app.poi.address;

import app.core.ConstantMappers;

import kotlin.jvm.internal.Intrinsics;

public final class BuildingTenantListUiModel {
    public final String name;

    public BuildingTenantListUiModel(String str) {
        // A null name throws here, so equals and hashCode can use the name without their own null
        // checks.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildingTenantListUiModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((BuildingTenantListUiModel) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is built from three parts, e.g. a name "A" gives
        // BuildingTenantListUiModel(name=A).
        return ConstantMappers.concatThree("BuildingTenantListUiModel(name=", this.name, ")");
    }
}
