/*
 * Reports the outcome of applying an item, as a Parcelable value passed between Android
 * components. The sealed parent has exactly two cases: ForceClear wraps a reason, and Applied
 * carries optional details of the result. Its private constructor keeps any other subclass out. A
 * ForceClear reason is itself one of two Parcelable cases, written with writeParcelable so the
 * reader can find the right CREATOR from the stored class name. Each writeToParcel and its CREATOR
 * must agree field by field on both order and encoding.
 */
package com.sysazo.local.sysazo.uicommon.parameter.dress;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dress6.DressStatus;

import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpState;

import java.util.Objects;

import org.threeten.bp.LocalDate;

@Keep
public abstract sealed class SyviNexResultType implements Parcelable {

    public static final class ForceClear extends SyviNexResultType {

        /**
         * 失敗したときの理由
         */
        public sealed interface ForceClearReason extends Parcelable {

            /**
             * Reason with no data. It writes one int that DismissedCreator reads and discards
             * before returning INSTANCE. equals is not overridden, so equality is identity, and
             * this still holds after a round trip because the same INSTANCE comes back.
             */
            final class Dismissed implements ForceClearReason {

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel out, int flags) {
                    out.writeInt(1);
                }

                public static final Creator<Dismissed> CREATOR = new DismissedCreator();

                public static final class DismissedCreator implements Creator<Dismissed> {

                    @Override
                    public Dismissed createFromParcel(Parcel parcel) {
                        parcel.readInt();
                        // INSTANCE is declared after CREATOR, but it is read only when this method
                        // runs, after class initialization has finished, so it is already set by
                        // then.
                        return INSTANCE;
                    }

                    @Override
                    public Dismissed[] newArray(int size) {
                        return new Dismissed[size];
                    }
                }

                public static final Dismissed INSTANCE = new Dismissed();
            }

            /** アイテム状態が適用OKな状態ではない */
            final class InvalidState implements ForceClearReason {

                /**
                 * Must not be null: hashCode, toString and writeToParcel all use it directly.
                 */
                @NonNull
                public final DressStatus state;

                public InvalidState(@NonNull DressStatus state) {
                    this.state = state;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof InvalidState)) {
                        return false;
                    }
                    InvalidState other = (InvalidState) o;
                    // Compared by reference, which works because DressStatus.valueOf hands back
                    // the single shared constant for a given name.
                    return state == other.state;
                }

                @Override
                public int hashCode() {
                    return state.hashCode();
                }

                @Override
                public String toString() {
                    return "InvalidState(state=" + state + ")";
                }

                @Override
                public void writeToParcel(@NonNull Parcel out, int flags) {
                    // Only the constant's name is written. InvalidStateCreator turns it back with
                    // DressStatus.valueOf, so both sides must know the same set of names.
                    out.writeString(state.name());
                }

                public static final Creator<InvalidState> CREATOR = new InvalidStateCreator();

                public static final class InvalidStateCreator implements Creator<InvalidState> {

                    @Override
                    public InvalidState createFromParcel(Parcel parcel) {
                        return new InvalidState(DressStatus.valueOf(parcel.readString()));
                    }

                    @Override
                    public InvalidState[] newArray(int size) {
                        return new InvalidState[size];
                    }
                }
            }

        }

        /**
         * Must not be null, because hashCode calls reason.hashCode() without a check.
         */
        @NonNull
        public final SyviNexResultType.ForceClear.ForceClearReason reason;

        public ForceClear(@NonNull SyviNexResultType.ForceClear.ForceClearReason reason) {
            this.reason = reason;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForceClear)) {
                return false;
            }
            ForceClear other = (ForceClear) o;
            return Objects.equals(reason, other.reason);
        }

        @Override
        public int hashCode() {
            return reason.hashCode();
        }

        @Override
        public String toString() {
            return "ForceClear(reason=" + reason + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // writeParcelable stores the reason's class name before its content, which lets
            // readParcelable pick the CREATOR of Dismissed or InvalidState; the flags are passed
            // through unchanged.
            out.writeParcelable(reason, flags);
        }

        public static final Creator<ForceClear> CREATOR = new ForceClearCreator();

        public static final class ForceClearCreator implements Creator<ForceClear> {

            @Override
            public ForceClear createFromParcel(Parcel parcel) {
                // The stored class name is resolved with ForceClear's class loader when reading.
                return new ForceClear(parcel.readParcelable(ForceClear.class.getClassLoader()));
            }

            @Override
            public ForceClear[] newArray(int size) {
                return new ForceClear[size];
            }
        }
    }

    /** 反映が成功したとき */
    public static final class Applied extends SyviNexResultType {

        @Nullable
        public final String dressId;

        @Nullable
        public final String dressName;

        @Nullable
        public final LocalDate expireDate;

        // 常に含まれる保証はしない
        @Nullable
        public final DressBackUpState backUpState;

        public final boolean canCustomSetting;

        // Each set bit of defaultsMask replaces the matching argument with null or false; backUpState is always null
        public Applied(@Nullable String dressId,
                       @Nullable String dressName,
                       @Nullable LocalDate expireDate,
                       boolean canCustomSetting,
                       int defaultsMask) {
            // For example, defaultsMask 5 (1 | 4) drops dressId and expireDate but keeps dressName
            // and canCustomSetting. The bit with value 8 is never tested, so setting it has no
            // effect.
            this((defaultsMask & 1) != 0 ? null : dressId,
                    (defaultsMask & 2) != 0 ? null : dressName,
                    (defaultsMask & 4) != 0 ? null : expireDate,
                    null,
                    (defaultsMask & 0x10) != 0 ? false : canCustomSetting);
        }

        public Applied(@Nullable String dressId,
                       @Nullable String dressName,
                       @Nullable LocalDate expireDate,
                       @Nullable DressBackUpState backUpState,
                       boolean canCustomSetting) {
            this.dressId = dressId;
            this.dressName = dressName;
            this.expireDate = expireDate;
            this.backUpState = backUpState;
            this.canCustomSetting = canCustomSetting;
        }

        /**
         * Fully empty result: every reference is null and canCustomSetting is false.
         */
        public Applied() {
            this(null, null, null, null, false);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Applied)) {
                return false;
            }
            Applied other = (Applied) o;
            // backUpState is compared by reference; two nulls are equal here just as two identical
            // constants are.
            return Objects.equals(dressId, other.dressId)
                    && Objects.equals(dressName, other.dressName)
                    && Objects.equals(expireDate, other.expireDate)
                    && backUpState == other.backUpState
                    && canCustomSetting == other.canCustomSetting;
        }

        @Override
        public int hashCode() {
            // Multiplies by 31 after each reference field, with null counting as 0, then adds 1 or
            // 0 for canCustomSetting. So Applied() hashes to 0, and the same empty values with
            // canCustomSetting true hash to 1.
            int result = (dressId == null ? 0 : dressId.hashCode()) * 31;
            result = (result + (dressName == null ? 0 : dressName.hashCode())) * 31;
            result = (result + (expireDate == null ? 0 : expireDate.hashCode())) * 31;
            result = (result + (backUpState != null ? backUpState.hashCode() : 0)) * 31;
            return result + (canCustomSetting ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Applied(dressId=" + dressId + ", dressName=" + dressName + ", expireDate=" + expireDate
                    + ", backUpState=" + backUpState + ", canCustomSetting=" + canCustomSetting + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            out.writeString(dressId);
            out.writeString(dressName);
            // writeSerializable also accepts null, and AppliedCreator casts the result of
            // readSerializable back to LocalDate.
            out.writeSerializable(expireDate);
            // backUpState is sent as a 0/1 presence flag, followed by its name only when present,
            // since name() cannot be called on null.
            if (backUpState == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(backUpState.name());
            }
            // The boolean travels as an int; the reader treats any nonzero value as true.
            out.writeInt(canCustomSetting ? 1 : 0);
        }

        public static final Creator<Applied> CREATOR = new AppliedCreator();

        public static final class AppliedCreator implements Creator<Applied> {

            @Override
            public Applied createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the presence flag is read before the
                // name, and both before the final int for canCustomSetting, matching the write
                // order. This calls the five-argument constructor directly, so no mask is applied.
                return new Applied(
                        parcel.readString(),
                        parcel.readString(),
                        (LocalDate) parcel.readSerializable(),
                        parcel.readInt() == 0 ? null : DressBackUpState.valueOf(parcel.readString()),
                        parcel.readInt() != 0
                );
            }

            @Override
            public Applied[] newArray(int size) {
                return new Applied[size];
            }
        }
    }

    /**
     * Private, so only the classes nested in this file can extend it.
     */
    private SyviNexResultType() {
    }
}
