/*
 * Parcelable counterpart of the purchase results, with each message reduced to a plain String so a
 * result can be written into an Android Parcel. Each subtype writes its single string in
 * writeToParcel, and its CREATOR reads that string back to rebuild an equal instance. equals and
 * hashCode compare that string, and toString uses the same labels as PurchaseResult. The two
 * message types reject a null message at construction, while the purchase success accepts a null
 * back URL.
 */
package app.billing2;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ConstantMappers;

import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseResultParcelable implements Parcelable {
    public static final PurchaseResultCompanion Companion = new PurchaseResultCompanion();

    public static final class PurchaseResultCompanion {
    }

    public static final class ParcelablePurchaseSuccess extends PurchaseResultParcelable {
        /**
         * Android looks up the CREATOR field by name when unparcelling, so it must stay public,
         * static and named CREATOR.
         */
        public static final Parcelable.Creator<ParcelablePurchaseSuccess> CREATOR = new ParcelablePurchaseSuccessCreator();
        public final String backUrl;

        public ParcelablePurchaseSuccess(String backUrl) {
            this.backUrl = backUrl;
        }

        public final String toString() {
            return ConstantMappers.concatThree("SuccessPurchase(backUrl=", backUrl, ")");
        }

        public final int describeContents() {
            // 0 declares that the parcel contents include no file descriptors.
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParcelablePurchaseSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(backUrl, ((ParcelablePurchaseSuccess) obj).backUrl)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String str = backUrl;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // writeString accepts null, so a null backUrl is written as null and read back as
            // null.
            parcel.writeString(backUrl);
        }

        public static final class ParcelablePurchaseSuccessCreator implements Parcelable.Creator<ParcelablePurchaseSuccess> {
            public final ParcelablePurchaseSuccess createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the one string that writeToParcel wrote, so the rebuilt instance
                // equals the one written.
                return new ParcelablePurchaseSuccess(parcel.readString());
            }

            public final ParcelablePurchaseSuccess[] newArray(int size) {
                // Used for parcelled arrays; it returns an array of the given size with every slot
                // null.
                return new ParcelablePurchaseSuccess[size];
            }
        }
    }

    public static final class ParcelableRestoreSuccess extends PurchaseResultParcelable {
        public static final Parcelable.Creator<ParcelableRestoreSuccess> CREATOR = new ParcelableRestoreSuccessCreator();
        public final String message;

        public ParcelableRestoreSuccess(String message) {
            // A null message fails here, so writeToParcel only ever writes a non-null string.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String toString() {
            return ConstantMappers.concatThree("SuccessRestore(message=", message, ")");
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParcelableRestoreSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, ((ParcelableRestoreSuccess) obj).message)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return message.hashCode();
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(message);
        }

        public static final class ParcelableRestoreSuccessCreator implements Parcelable.Creator<ParcelableRestoreSuccess> {
            public final ParcelableRestoreSuccess createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This goes through the checking constructor, so a parcel holding null at this
                // position throws instead of yielding an instance.
                return new ParcelableRestoreSuccess(parcel.readString());
            }

            public final ParcelableRestoreSuccess[] newArray(int size) {
                return new ParcelableRestoreSuccess[size];
            }
        }
    }

    public static final class ParcelablePurchaseError extends PurchaseResultParcelable {
        public static final Parcelable.Creator<ParcelablePurchaseError> CREATOR = new ParcelablePurchaseErrorCreator();
        public final String message;

        public ParcelablePurchaseError(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Same null rule as the restore success, which keeps hashCode's direct call on message
            // safe from null.
            this.message = message;
        }

        public final String toString() {
            return ConstantMappers.concatThree("Error(message=", message, ")");
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParcelablePurchaseError)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, ((ParcelablePurchaseError) obj).message)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return message.hashCode();
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(message);
        }

        public static final class ParcelablePurchaseErrorCreator implements Parcelable.Creator<ParcelablePurchaseError> {
            public final ParcelablePurchaseError createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // As with the restore creator, a null string read here fails the constructor check
                // and throws.
                return new ParcelablePurchaseError(parcel.readString());
            }

            public final ParcelablePurchaseError[] newArray(int size) {
                return new ParcelablePurchaseError[size];
            }
        }
    }
}
