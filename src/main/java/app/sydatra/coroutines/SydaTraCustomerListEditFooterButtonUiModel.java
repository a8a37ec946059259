/*
 * Immutable value holder for the list-edit footer: whether the customer-edit button is shown and
 * whether the buttons are enabled. equals, hashCode and toString are defined over exactly these
 * two flags, so two models with the same flags are interchangeable.
 */
package app.sydatra.coroutines;

public final class SydaTraCustomerListEditFooterButtonUiModel {

    public static final Companion Companion = new Companion();
    public final boolean showCustomerEditButton;
    public final boolean isEnabledButtons;

    public static final class Companion {
    }

    public SydaTraCustomerListEditFooterButtonUiModel(boolean showCustomerEditButton, boolean isEnabledButtons) {
        this.showCustomerEditButton = showCustomerEditButton;
        this.isEnabledButtons = isEnabledButtons;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraCustomerListEditFooterButtonUiModel)) {
            return false;
        }
        SydaTraCustomerListEditFooterButtonUiModel other = (SydaTraCustomerListEditFooterButtonUiModel) obj;
        if (showCustomerEditButton != other.showCustomerEditButton) {
            return false;
        }
        return isEnabledButtons == other.isEnabledButtons;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1, so there are only four hashes: for example (true, false)
        // gives 31, (false, true) gives 1 and (true, true) gives 32.
        int result = (showCustomerEditButton ? 1 : 0) * 31;
        return result + (isEnabledButtons ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SydaTraCustomerListEditFooterButtonUiModel(showCustomerEditButton=" + showCustomerEditButton
                + ", isEnabledButtons=" + isEnabledButtons + ")";
    }
}
