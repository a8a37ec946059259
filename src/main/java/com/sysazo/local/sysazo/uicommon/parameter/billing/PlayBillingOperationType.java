/*
 * Represents which billing operation a screen is asked to perform, as an immutable value that can
 * pass between Android components inside a Parcel. The sealed parent admits four nested cases.
 * NewPurchase, ChangeGrade and ChangePayment carry a product, an optional offer and an optional
 * origin, and expose them through the shared BillingRequest getters. ChangeGrade and ChangePayment
 * also add one or two required strings, while EmptyOperation carries nothing. Each case writes its
 * fields in writeToParcel and rebuilds itself in its own CREATOR by reading them back by position,
 * so the write order and the read order must always stay identical.
 */
package com.sysazo.local.sysazo.uicommon.parameter.billing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

@Keep
public abstract sealed class PlayBillingOperationType implements Parcelable {

    /**
     * Common read view over the three request cases, so callers can get the product, offer and
     * origin without checking which case they hold. EmptyOperation does not implement it, so
     * callers must test for it first.
     */
    public interface BillingRequest {

        /** プロダクトID */
        String getProductId();

        /** オファーID */
        String getOfferId();

        /** 購入画面表示元 */
        String getBillingFrom();

    }

    /** 新規購入 */
    public static final class NewPurchase extends PlayBillingOperationType implements BillingRequest {

        /**
         * Must not be null: hashCode calls productId.hashCode() directly, and a null here would
         * throw a NullPointerException.
         */
        @NonNull
        public final String productId;

        /**
         * May be null, as the constructor parameter and getOfferId allow; equals and hashCode both
         * treat null as an ordinary value.
         */
        public final String offerId;

        @Nullable
        public final String billingFrom;

        /**
         * Argument order matches the write order in writeToParcel, which lets NewPurchaseCreator
         * pass its three readString results straight in.
         */
        public NewPurchase(@Nullable String billingFrom, @NonNull String productId, @Nullable String offerId) {
            this.billingFrom = billingFrom;
            this.productId = productId;
            this.offerId = offerId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NewPurchase)) {
                return false;
            }
            NewPurchase other = (NewPurchase) o;
            // Objects.equals treats two nulls as equal, so two purchases with no offer and no
            // origin still match when their product IDs match.
            return Objects.equals(billingFrom, other.billingFrom)
                    && Objects.equals(productId, other.productId)
                    && Objects.equals(offerId, other.offerId);
        }

        @Override
        public int hashCode() {
            // Folds in the fields as (h(billingFrom)*31 + h(productId))*31 + h(offerId), with null
            // counting as 0. For example, a null origin, productId "a" (hash 97) and no offer give
            // (0 + 97)*31 + 0 = 3007.
            int result = (billingFrom == null ? 0 : billingFrom.hashCode()) * 31;
            result = (result + productId.hashCode()) * 31;
            return result + (offerId != null ? offerId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "NewPurchase(billingFrom=" + billingFrom + ", productId=" + productId + ", offerId=" + offerId
                    + ")";
        }

        @NonNull
        @Override
        public String getProductId() {
            return productId;
        }

        @Nullable
        @Override
        public String getOfferId() {
            return offerId;
        }

        @Nullable
        @Override
        public String getBillingFrom() {
            return billingFrom;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // The order billingFrom, productId, offerId must match the read order in
            // NewPurchaseCreator. writeString accepts null, and readString returns it as null on
            // the other side.
            out.writeString(billingFrom);
            out.writeString(productId);
            out.writeString(offerId);
        }

        /**
         * Parcelable requires this public static CREATOR field, because the framework finds it by
         * name to rebuild instances.
         */
        public static final Creator<NewPurchase> CREATOR = new NewPurchaseCreator();

        public static final class NewPurchaseCreator implements Creator<NewPurchase> {

            @Override
            public NewPurchase createFromParcel(Parcel parcel) {
                // Java evaluates the three reads left to right, so they fill the billingFrom,
                // productId and offerId slots in the order they were written.
                return new NewPurchase(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            @Override
            public NewPurchase[] newArray(int size) {
                return new NewPurchase[size];
            }
        }
    }


    /** プラン変更 */
    public static final class ChangeGrade extends PlayBillingOperationType implements BillingRequest {

        @NonNull
        public final String productId;

        public final String offerId;

        @Nullable
        public final String billingFrom;

        /**
         * currentProduct and replacementMode must not be null, because hashCode dereferences both
         * directly.
         */
        @NonNull
        public final String currentProduct;

        @NonNull
        public final String replacementMode;

        /**
         * Parameter order mirrors writeToParcel: the three request fields come first, then
         * currentProduct and replacementMode.
         */
        public ChangeGrade(@Nullable String billingFrom,
                           @NonNull String productId,
                           @Nullable String offerId,
                           @NonNull String currentProduct,
                           @NonNull String replacementMode) {
            this.billingFrom = billingFrom;
            this.productId = productId;
            this.offerId = offerId;
            this.currentProduct = currentProduct;
            this.replacementMode = replacementMode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeGrade)) {
                return false;
            }
            ChangeGrade other = (ChangeGrade) o;
            return Objects.equals(billingFrom, other.billingFrom)
                    && Objects.equals(productId, other.productId)
                    && Objects.equals(offerId, other.offerId)
                    && Objects.equals(currentProduct, other.currentProduct)
                    && Objects.equals(replacementMode, other.replacementMode);
        }

        @Override
        public int hashCode() {
            // Each field up to currentProduct is added and then multiplied by 31, with a null
            // offer or origin counting as 0. replacementMode is added last without a multiply, as
            // in the other cases.
            int result = (billingFrom == null ? 0 : billingFrom.hashCode()) * 31;
            result = (result + productId.hashCode()) * 31;
            result = (result + (offerId != null ? offerId.hashCode() : 0)) * 31;
            result = (result + currentProduct.hashCode()) * 31;
            return replacementMode.hashCode() + result;
        }

        @Override
        public String toString() {
            return "ChangeGrade(billingFrom=" + billingFrom + ", productId=" + productId + ", offerId=" + offerId
                    + ", currentProduct=" + currentProduct + ", replacementMode=" + replacementMode + ")";
        }

        @NonNull
        @Override
        public String getProductId() {
            return productId;
        }

        @Nullable
        @Override
        public String getOfferId() {
            return offerId;
        }

        @Nullable
        @Override
        public String getBillingFrom() {
            return billingFrom;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // Five strings in a fixed order. ChangeGradeCreator reads them back by position, so
            // adding or reordering a field means changing both places together.
            out.writeString(billingFrom);
            out.writeString(productId);
            out.writeString(offerId);
            out.writeString(currentProduct);
            out.writeString(replacementMode);
        }

        public static final Creator<ChangeGrade> CREATOR = new ChangeGradeCreator();

        public static final class ChangeGradeCreator implements Creator<ChangeGrade> {

            @Override
            public ChangeGrade createFromParcel(Parcel parcel) {
                // The reads are evaluated left to right, which restores billingFrom, productId,
                // offerId, currentProduct and replacementMode in the order written.
                return new ChangeGrade(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            @Override
            public ChangeGrade[] newArray(int size) {
                return new ChangeGrade[size];
            }
        }
    }

    /** 支払い方法変更 */
    public static final class ChangePayment extends PlayBillingOperationType implements BillingRequest {

        @NonNull
        public final String productId;

        @Nullable
        public final String offerId;

        @Nullable
        public final String billingFrom;

        /**
         * Must not be null, because hashCode calls cancelType.hashCode() directly.
         */
        @NonNull
        public final String cancelType;

        public ChangePayment(@Nullable String billingFrom,
                             @NonNull String productId,
                             @Nullable String offerId,
                             @NonNull String cancelType) {
            this.billingFrom = billingFrom;
            this.productId = productId;
            this.offerId = offerId;
            this.cancelType = cancelType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangePayment)) {
                return false;
            }
            ChangePayment other = (ChangePayment) o;
            return Objects.equals(billingFrom, other.billingFrom)
                    && Objects.equals(productId, other.productId)
                    && Objects.equals(offerId, other.offerId)
                    && Objects.equals(cancelType, other.cancelType);
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier chain as ChangeGrade, with offerId null counting as 0 and
            // cancelType added last.
            int result = (billingFrom == null ? 0 : billingFrom.hashCode()) * 31;
            result = (result + productId.hashCode()) * 31;
            result = (result + (offerId != null ? offerId.hashCode() : 0)) * 31;
            return cancelType.hashCode() + result;
        }

        @Override
        public String toString() {
            return "ChangePayment(billingFrom=" + billingFrom + ", productId=" + productId + ", offerId=" + offerId
                    + ", cancelType=" + cancelType + ")";
        }

        @NonNull
        @Override
        public String getProductId() {
            return productId;
        }

        @Nullable
        @Override
        public String getOfferId() {
            return offerId;
        }

        @Nullable
        @Override
        public String getBillingFrom() {
            return billingFrom;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // cancelType goes after the three shared fields, and ChangePaymentCreator expects it
            // fourth.
            out.writeString(billingFrom);
            out.writeString(productId);
            out.writeString(offerId);
            out.writeString(cancelType);
        }

        public static final Creator<ChangePayment> CREATOR = new ChangePaymentCreator();

        public static final class ChangePaymentCreator implements Creator<ChangePayment> {

            @Override
            public ChangePayment createFromParcel(Parcel parcel) {
                // Four positional reads in the write order; their left-to-right evaluation keeps
                // cancelType in the last slot.
                return new ChangePayment(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
            }

            @Override
            public ChangePayment[] newArray(int size) {
                return new ChangePayment[size];
            }
        }
    }

    /**
     * Case with no data. equals is not overridden, so two instances are equal only when they are
     * the same object.
     */
    public static final class EmptyOperation extends PlayBillingOperationType {

        /**
         * Shared instance that createFromParcel returns, so an EmptyOperation read back from a
         * parcel is this very object.
         */
        public static final EmptyOperation INSTANCE = new EmptyOperation();

        public EmptyOperation() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // Writes one int as its only content. createFromParcel must read exactly one int back,
            // leaving the parcel positioned at whatever was written next.
            out.writeInt(1);
        }

        public static final Creator<EmptyOperation> CREATOR = new EmptyOperationCreator();

        public static final class EmptyOperationCreator implements Creator<EmptyOperation> {

            @Override
            public EmptyOperation createFromParcel(Parcel parcel) {
                // The value is discarded; this read only consumes the int that writeToParcel
                // wrote.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public EmptyOperation[] newArray(int size) {
                return new EmptyOperation[size];
            }
        }
    }
}
