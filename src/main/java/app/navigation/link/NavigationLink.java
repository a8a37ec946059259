/*
 * Defines two Parcelable navigation targets sharing the NavigationLink type: Display carries a
 * line ID and Normal carries a link ID. Each writes its single string to the parcel, and its
 * Creator reads that string back into a new instance, so write and read order stay in step.
 * Equality and hash codes depend on the ID string alone, and both variants reject a null ID.
 */
package app.navigation.link;

import app.core.ConstantMappers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 乗換案内のナビゲーション遷移情報を定義。
 */
public interface NavigationLink extends Parcelable {

    /**
     * 路線IDを持つ遷移情報。
     *
     * @param lineId 路線のID
     */
    public static final class Display implements NavigationLink {

        /**
         * Android looks up this public static CREATOR field to rebuild a Display from a parcel, so
         * its name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<Display> CREATOR = new DisplayCreator();
        public final String lineId;

        public Display(String lineId) {
            Intrinsics.checkNotNullParameter(lineId, "lineId");
            this.lineId = lineId;
        }

        @Override
        public final String toString() {
            return ConstantMappers.concatThree("Display(lineId=", this.lineId, ")");
        }

        @Override
        public final int describeContents() {
            // No file descriptors are written, so the content flags are zero.
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Display)) {
                return false;
            }
            // Intrinsics.areEqual compares with equals and treats two nulls as equal, though the
            // constructor keeps lineId non-null.
            if (!Intrinsics.areEqual(this.lineId, ((Display) obj).lineId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: two Displays with the same lineId share a hash.
            return this.lineId.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.lineId);
        }

        /**
         * {@link Parcelable.Creator} の実装クラス。
         */
        public static final class DisplayCreator implements Parcelable.Creator<Display> {
            @Override
            public Display createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Parcel.readString can return null; the constructor check then fails rather than
                // yielding a Display without an ID.
                return new Display(parcel.readString());
            }

            @Override
            public Display[] newArray(int i) {
                // Returns an array of i null slots for the framework to fill.
                return new Display[i];
            }
        }
    }

    /**
     * ナビゲーション遷移を定義。
     *
     * @param linkId          リンクのID
     */
    public static final class Normal implements NavigationLink {

        /**
         * Same role as Display.CREATOR; renaming it breaks unparceling of Normal.
         */
        public static final Parcelable.Creator<Normal> CREATOR = new NormalCreator();
        public final String linkId;

        public Normal(String linkId) {
            Intrinsics.checkNotNullParameter(linkId, "linkId");
            this.linkId = linkId;
        }

        @Override
        public final String toString() {
            return ConstantMappers.concatThree("Normal(linkId=", this.linkId, ")");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Normal)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.linkId, ((Normal) obj).linkId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.linkId.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes only linkId, which NormalCreator reads back as the single string.
            parcel.writeString(this.linkId);
        }

        /**
         * {@link Parcelable.Creator} の実装クラス。
         */
        public static final class NormalCreator implements Parcelable.Creator<Normal> {
            @Override
            public Normal createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Normal(parcel.readString());
            }

            @Override
            public Normal[] newArray(int i) {
                return new Normal[i];
            }
        }
    }
}
