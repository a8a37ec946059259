/*
 * Immutable UI model for a customer row holding an icon, a name and an optional address, with
 * equals, hashCode and toString over all three fields. Its companion also holds the NodeType
 * switch table that SydaTraCustomerListItem reads to pick transport icons.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;


import kotlin.jvm.internal.Intrinsics;

import app.text.DrawableValue;

public final class SydaTraCustomerListItemUiModel {

    public static final Companion Companion = new Companion();
    public final DrawableValue icon;
    public final String name;
    public final String address;

    public static final class Companion {

        public static final class WhenMappings {
            public static final int[] $SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$transportation$NodeType;

            static {
                // The table has one slot per NodeType constant. The first four ordinals get case
                // numbers 1 to 4 and every later slot stays 0, which the icon switch treats as its
                // default.
                int[] mapping = new int[NodeType.values().length];
                mapping[0] = 1;
                mapping[1] = 2;
                mapping[2] = 3;
                mapping[3] = 4;
                $SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$transportation$NodeType = mapping;
            }
        }
    }

    public SydaTraCustomerListItemUiModel(DrawableValue drawableValue, String name, String address) {
        // Only name is checked for null; address may be null, meaning no address.
        Intrinsics.checkNotNullParameter(name, "name");
        this.icon = drawableValue;
        this.name = name;
        this.address = address;
    }

    @Override
    public int hashCode() {
        // hashCode calls icon.hashCode() directly and so needs a non-null icon, while equals
        // compares every field null-safely; a null address adds 0.
        int result = icon.hashCode() * 31;
        int combined = (result + name.hashCode()) * 31;
        return combined + (address == null ? 0 : address.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder().append("SydaTraCustomerListItemUiModel(icon=").append(icon)
                .append(", name=").append(name).append(", address=").append(address).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraCustomerListItemUiModel)) {
            return false;
        }
        SydaTraCustomerListItemUiModel other = (SydaTraCustomerListItemUiModel) obj;
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(address, other.address);
    }
}
