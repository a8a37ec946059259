/*
 * Outcome of a billing operation, as one of three subtypes. A successful purchase carries a back
 * URL that may be null. A successful restore and an error each carry a UiText message. Each
 * subtype compares and hashes by its single field. Its toString label differs from the class name,
 * for example SuccessPurchase or Error.
 */
package app.billing2;


import app.core.ConstantMappers;

import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseResult {

    public static final class PurchaseSuccess extends PurchaseResult {
        public final String backUrl;

        public PurchaseSuccess(String backUrl) {
            this.backUrl = backUrl;
        }

        public final String toString() {
            return ConstantMappers.concatThree("SuccessPurchase(backUrl=", backUrl, ")");
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PurchaseSuccess)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two instances that both hold a null URL are
            // equal.
            if (!Intrinsics.areEqual(backUrl, ((PurchaseSuccess) obj).backUrl)) {
                return false;
            }
            return true;
        }

        /**
         * A null backUrl hashes to 0, which stays consistent with equals treating two null URLs as
         * equal.
         */
        public final int hashCode() {
            String str = backUrl;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }
    }

    public static final class RestoreSuccess extends PurchaseResult {
        public final UiText message;

        public RestoreSuccess(UiText uiText) {
            this.message = uiText;
        }

        public final String toString() {
            return "SuccessRestore(message=" + message + ")";
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RestoreSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, ((RestoreSuccess) obj).message)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Unlike PurchaseSuccess, this calls message.hashCode() directly, so it expects a
            // non-null message.
            return message.hashCode();
        }
    }

    public static final class PurchaseError extends PurchaseResult {
        public final UiText message;

        public PurchaseError(UiText uiText) {
            this.message = uiText;
        }

        public final String toString() {
            return "Error(message=" + message + ")";
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PurchaseError)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, ((PurchaseError) obj).message)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Same as RestoreSuccess: a null message would throw here rather than hash to 0.
            return message.hashCode();
        }
    }
}
