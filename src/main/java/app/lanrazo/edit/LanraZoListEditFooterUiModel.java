/*
 * An immutable value with two flags for the list-edit footer. equals and hashCode use both flags,
 * so two instances compare equal exactly when both flags match.
 */
package app.lanrazo.edit;

public final class LanraZoListEditFooterUiModel {
    public static final Companion Companion = new Companion();
    public final boolean showEditSpotButton;
    public final boolean footerButtonEnable;

    public LanraZoListEditFooterUiModel(boolean showEditSpotButton, boolean footerButtonEnable) {
        this.showEditSpotButton = showEditSpotButton;
        this.footerButtonEnable = footerButtonEnable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoListEditFooterUiModel)) {
            return false;
        }
        LanraZoListEditFooterUiModel lanraZoListEditFooterUiModel = (LanraZoListEditFooterUiModel) obj;
        if (this.showEditSpotButton != lanraZoListEditFooterUiModel.showEditSpotButton) {
            return false;
        }
        return this.footerButtonEnable == lanraZoListEditFooterUiModel.footerButtonEnable;
    }

    @Override
    public final int hashCode() {
        int showEdit = this.showEditSpotButton ? 1 : 0;
        // The first flag becomes 1 or 0 and is multiplied by 31, and then the second flag's 1 or 0
        // is added. So (true, false) gives 31, (false, true) gives 1, and (true, true) gives 32.
        int result = (showEdit != 0 ? 1 : showEdit) * 31;
        int footerEnable = this.footerButtonEnable ? 1 : 0;
        return result + (footerEnable == 0 ? footerEnable : 1);
    }

    @Override
    public final String toString() {
        // The output shows both flag values, for example showEditSpotButton=true,
        // footerButtonEnable=false.
        return "LanraZoListEditFooterUiModel(showEditSpotButton=" + this.showEditSpotButton + ", footerButtonEnable=" + this.footerButtonEnable + ")";
    }

    public static final class Companion {
    }
}
