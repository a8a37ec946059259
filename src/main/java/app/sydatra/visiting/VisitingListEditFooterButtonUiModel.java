/*
 * Value holder for the visit list's edit footer: whether the visiting edit button is shown and
 * whether the buttons are enabled. equals and hashCode depend on both flags only.
 */
package app.sydatra.visiting;

public final class VisitingListEditFooterButtonUiModel {
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    public final boolean showVisitingEditButton;
    public final boolean isEnabledButtons;

    public VisitingListEditFooterButtonUiModel(boolean showVisitingEditButton, boolean isEnabledButtons) {
        this.showVisitingEditButton = showVisitingEditButton;
        this.isEnabledButtons = isEnabledButtons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitingListEditFooterButtonUiModel)) {
            return false;
        }
        VisitingListEditFooterButtonUiModel visitingListEditFooterButtonUiModel = (VisitingListEditFooterButtonUiModel) obj;
        if (this.showVisitingEditButton != visitingListEditFooterButtonUiModel.showVisitingEditButton) {
            return false;
        }
        // Two models are equal exactly when both flags match.
        return this.isEnabledButtons == visitingListEditFooterButtonUiModel.isEnabledButtons;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 0 or 1. Shown and enabled gives 31 + 1 = 32, shown only gives 31,
        // enabled only gives 1, and neither gives 0, so all four combinations hash differently.
        return ((this.showVisitingEditButton ? 1 : 0) * 31) + (this.isEnabledButtons ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SydaTraVisitingListEditFooterButtonUiModel(showVisitingEditButton=" + this.showVisitingEditButton + ", isEnabledButtons=" + this.isEnabledButtons + ")";
    }
}
