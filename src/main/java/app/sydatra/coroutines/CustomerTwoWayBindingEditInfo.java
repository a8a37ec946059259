/*
 * Holds the four editable text fields of a customer form, each as its own MutableStateFlow so
 * views can both read and write them. equals, hashCode and toString are built over the four flow
 * references in the order name, address, tel, memo.
 */
package app.sydatra.coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CustomerTwoWayBindingEditInfo {

    public static final Companion Companion = new Companion();
    /**
     * All four flows must be non-null. hashCode calls hashCode on each one directly and would
     * throw on null.
     */
    public final MutableStateFlow<String> name;
    public final MutableStateFlow<String> address;
    public final MutableStateFlow<String> tel;
    public final MutableStateFlow<String> memo;

    public CustomerTwoWayBindingEditInfo(MutableStateFlow<String> name, MutableStateFlow<String> address, MutableStateFlow<String> tel, MutableStateFlow<String> memo) {
        this.name = name;
        this.address = address;
        this.tel = tel;
        this.memo = memo;
    }

    /**
     * Fields are compared as flow objects through their own equals, not by the strings they
     * currently hold.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerTwoWayBindingEditInfo)) {
            return false;
        }
        CustomerTwoWayBindingEditInfo customerTwoWayBindingEditInfo = (CustomerTwoWayBindingEditInfo) other;
        if (!Intrinsics.areEqual(this.name, customerTwoWayBindingEditInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, customerTwoWayBindingEditInfo.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, customerTwoWayBindingEditInfo.tel)) {
            return false;
        }
        return Intrinsics.areEqual(this.memo, customerTwoWayBindingEditInfo.memo);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination in the same field order that equals checks; int
        // overflow simply wraps around.
        return (((((this.name.hashCode() * 31) + this.address.hashCode()) * 31) + this.tel.hashCode()) * 31) + this.memo.hashCode();
    }

    @Override
    public final String toString() {
        MutableStateFlow<String> editInputState = this.name;
        MutableStateFlow<String> editInputState2 = this.address;
        MutableStateFlow<String> editInputState3 = this.tel;
        MutableStateFlow<String> editInputState4 = this.memo;
        StringBuilder sb = new StringBuilder();
        // The printed label is SydaTraCustomerTwoWayBindingEditInfo rather than this class's name.
        // Each field prints through the flow's own toString.
        sb.append("SydaTraCustomerTwoWayBindingEditInfo(name=");
        sb.append(editInputState);
        sb.append(", address=");
        sb.append(editInputState2);
        sb.append(", tel=");
        sb.append(editInputState3);
        sb.append(", memo=");
        sb.append(editInputState4);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty companion with no members.
     */
    public static final class Companion {}
}
