/*
 * Display model for a spot row: an icon resource, a name, an address and an optional note, plus
 * flags telling whether each text is non-empty. The companion's from method picks the icon from
 * the kind of Poi the spot wraps (a spot's category code, a transport node's type, or an address).
 * It copies the texts from the Poi and takes the note from the spot. Equality and hashing cover
 * the icon and the three texts, and the flags are derived from those texts.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import app.poi.PoiCategory;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoListItemUiModel {

    public static final Companion Companion = new Companion();

    public final int iconRes;
    public final String name;
    public final String address;
    public final String note;
    public final boolean hasName;
    public final boolean hasAddress;
    public final boolean hasNote;

    public LanraZoListItemUiModel(int iconRes, String name, String address, String note) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.iconRes = iconRes;
        this.name = name;
        this.address = address;
        this.note = note;
        // hasName and hasAddress are false only for empty strings. Whitespace still counts as
        // content, so " " gives true.
        this.hasName = name.length() > 0;
        this.hasAddress = address.length() > 0;
        // The note is nullable, and both null and "" give hasNote false.
        this.hasNote = !(note == null || note.length() == 0);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chaining. Example: with iconRes 2, name "a" (97), address "b"
        // (98) and a null note, ((2*31 + 97)*31 + 98)*31 + 0 = 155837, since a null note
        // contributes 0.
        int i = Integer.hashCode(this.iconRes) * 31;
        int nameHash = (this.name.hashCode() + i) * 31;
        int addressHash = (this.address.hashCode() + nameHash) * 31;
        String note = this.note;
        return addressHash + (note == null ? 0 : note.hashCode());
    }

    @Override
    public final String toString() {
        return "LanraZoListItemUiModel(iconRes=" + this.iconRes + ", name=" + this.name
                + ", address=" + this.address + ", note=" + this.note + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoListItemUiModel)) {
            return false;
        }
        LanraZoListItemUiModel lanraZoListItemUiModel = (LanraZoListItemUiModel) obj;
        if (this.iconRes != lanraZoListItemUiModel.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, lanraZoListItemUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, lanraZoListItemUiModel.address)) {
            return false;
        }
        // The note is compared with areEqual, so two null notes count as equal.
        return Intrinsics.areEqual(this.note, lanraZoListItemUiModel.note);
    }

    public static final class Companion {
        public final LanraZoListItemUiModel from(LanraZo lanraZo) {
            Intrinsics.checkNotNullParameter(lanraZo, "lanraZo");
            // The branches are tried in the order Spot, Node, Address. Any other Poi kind keeps
            // the default ic_spot icon.
            Poi poi = lanraZo.getPoi();
            boolean isSpot = poi instanceof Poi.Spot;
            int icon = R.drawable.ic_spot;
            if (isSpot) {
                String categoryCode = ((Poi.Spot) poi).categoryCode;
                // A spot with no category code keeps ic_spot. Otherwise PoiCategory supplies the
                // icon from the code, with false as its second argument.
                if (categoryCode != null) {
                    PoiCategory.Companion companion = PoiCategory.Companion;
                    if (categoryCode == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    icon = companion.getIconRes(categoryCode, false);
                }
            } else if (poi instanceof Poi.Node) {
                NodeType nodeType = ((Poi.Node) poi).nodeType;
                int mapped;
                // A null node type maps to -1, which matches no case and keeps ic_spot.
                if (nodeType == null) {
                    mapped = -1;
                } else {
                    // The ordinal indexes the mapping table, and the values 1 to 4 select train,
                    // ship, bus stop or airplane. For example, ordinal 2 maps to 3 and gets
                    // ic_busstop. Ordinals past the fourth read 0 and keep ic_spot.
                    mapped = WhenMappings.$SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$transportation$NodeType[nodeType.ordinal()];
                }
                if (mapped != 1) {
                    if (mapped != 2) {
                        if (mapped != 3) {
                            if (mapped == 4) {
                                icon = R.drawable.ic_airplane;
                            }
                        } else {
                            icon = R.drawable.ic_busstop;
                        }
                    } else {
                        icon = R.drawable.ic_ship;
                    }
                } else {
                    icon = R.drawable.ic_train_front;
                }
            } else if (poi instanceof Poi.Address) {
                icon = R.drawable.ic_address;
            }
            // Name and address are read from the Poi again and passed to the constructor, which
            // throws if either is null. The note comes from the spot and may be null.
            return new LanraZoListItemUiModel(icon, lanraZo.getPoi().getName(), lanraZo.getPoi().getAddressName(), lanraZo.getNote());
        }

        // Maps the first four node types, by ordinal, to the branches above.
        public static final class WhenMappings {
            public static final int[] $SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$transportation$NodeType;

            static {
                // The table is sized to every NodeType constant, so an ordinal lookup stays in
                // bounds. Unset entries stay 0.
                int[] mapping = new int[NodeType.values().length];
                mapping[0] = 1;
                mapping[1] = 2;
                mapping[2] = 3;
                mapping[3] = 4;
                $SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$transportation$NodeType = mapping;
            }
        }
    }
}
