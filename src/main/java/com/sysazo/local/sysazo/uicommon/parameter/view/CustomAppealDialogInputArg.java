/*
 * Defines two immutable dialog-input argument types that can be passed through Android Parcels.
 * One carries a pair of int resource ids; the other carries four strings, of which only imageUrl
 * must be non-null. Each type writes its fields to a Parcel in a fixed order, and its CREATOR
 * reads them back in that same order through the constructor, so the constructor's null check also
 * runs on unparcelling. Both compare and hash every field, so two instances with equal field
 * values are equal.
 */
package com.sysazo.local.sysazo.uicommon.parameter.view;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public interface CustomAppealDialogInputArg extends Parcelable {

    final class VersionUpDialog implements CustomAppealDialogInputArg {

        public final int imageRes;
        public final int imageContentDescriptionRes;

        /**
         * Neither value is range-checked, so any int, including zero, is stored and parcelled
         * unchanged.
         */
        public VersionUpDialog(int imageRes, int imageContentDescriptionRes) {
            this.imageRes = imageRes;
            this.imageContentDescriptionRes = imageContentDescriptionRes;
        }

        /**
         * Parcelable
         */

        public static final Creator<VersionUpDialog> CREATOR = new VersionUpDialogCreator();

        public static final class VersionUpDialogCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                // A null parcel throws here rather than inside readInt.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The two ints are read in the order writeToParcel wrote them, imageRes first;
                // reversing either side would silently swap the two values.
                return new VersionUpDialog(parcel.readInt(), parcel.readInt());
            }

            @Override
            public Object[] newArray(int i) {
                return new VersionUpDialog[i];
            }
        }

        @Override
        public int describeContents() {
            // Nothing special such as a file descriptor is written, so the content flag mask is
            // zero.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(imageRes);
            parcel.writeInt(imageContentDescriptionRes);
        }

        /**
         * Object
         */

        @Override
        public String toString() {
            return ("VersionUpDialog(imageRes=" + imageRes + ", imageContentDescriptionRes=" + imageContentDescriptionRes + ")");
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so imageRes=1 and
            // imageContentDescriptionRes=2 give 1*31+2=33, while the swapped pair gives 2*31+1=63.
            return Integer.hashCode(imageContentDescriptionRes) + (Integer.hashCode(imageRes) * 31);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(obj instanceof VersionUpDialog)) {
                return false;
            }
            VersionUpDialog versionUpDialog = (VersionUpDialog) obj;
            return imageRes == versionUpDialog.imageRes && imageContentDescriptionRes == versionUpDialog.imageContentDescriptionRes;
        }
    }

    final class RemoteConfig implements CustomAppealDialogInputArg {

        public final String imageUrl;
        public final String actionButtonText;
        public final String url;
        public final String closeButtonText;

        /**
         * A null imageUrl throws, while the other three strings may be null and stay null through
         * parcelling, toString, hashCode and equals.
         */
        public RemoteConfig(String imageUrl, String actionButtonText, String url, String closeButtonText) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.imageUrl = imageUrl;
            this.actionButtonText = actionButtonText;
            this.url = url;
            this.closeButtonText = closeButtonText;
        }

        /**
         * Parcelable
         */

        public static final Creator<RemoteConfig> CREATOR = new RemoteConfigCreator();

        public static final class RemoteConfigCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Because this goes through the constructor, a parcel whose first string is null
                // makes unparcelling throw.
                return new RemoteConfig(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new RemoteConfig[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // writeString accepts null and readString returns it as null, so the nullable fields
            // survive the round trip.
            parcel.writeString(imageUrl);
            parcel.writeString(actionButtonText);
            parcel.writeString(url);
            parcel.writeString(closeButtonText);
        }

        /**
         * Object
         */

        @Override
        public String toString() {
            return (("RemoteConfig(imageUrl=" + imageUrl + ", actionButtonText=" + actionButtonText + ", url=") + url + ", closeButtonText=" + closeButtonText + ")");
        }

        @Override
        public int hashCode() {
            // A null field adds 0, and the running sum is multiplied by 31 before each later field
            // is added; imageUrl "a" (hash 97) with the rest null gives ((97*31)*31)*31 = 2889727.
            int hashCode = imageUrl.hashCode() * 31;
            String actionButtonText = this.actionButtonText;
            int i = 0;
            int hashCode2 = (hashCode + (actionButtonText == null ? 0 : actionButtonText.hashCode())) * 31;
            int hashCode3 = (hashCode2 + (url == null ? 0 : url.hashCode())) * 31;
            String closeButtonText = this.closeButtonText;
            if (closeButtonText != null) {
                i = closeButtonText.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoteConfig)) {
                return false;
            }
            RemoteConfig remoteConfig = (RemoteConfig) obj;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so fields
            // that are null on both sides match.
            if (!Intrinsics.areEqual(imageUrl, remoteConfig.imageUrl) || !Intrinsics.areEqual(actionButtonText, remoteConfig.actionButtonText) || !Intrinsics.areEqual(url, remoteConfig.url) || !Intrinsics.areEqual(closeButtonText, remoteConfig.closeButtonText)) {
                return false;
            }
            return true;
        }
    }
}
