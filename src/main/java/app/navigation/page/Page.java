/*
 * Describes navigation destinations as Parcelable values, so each one can be written into an
 * Android Parcel and rebuilt from it. Each variant with data bases equals, hashCode and toString
 * on its fields, and its writeToParcel writes those fields in a fixed order that its own CREATOR
 * reads back in the same order. Variants without fields are shared singletons: each writes one
 * placeholder int and its creator throws it away and returns the shared INSTANCE, so equality by
 * reference still holds after a round trip. OpenAppLink writes the same single int but builds a
 * fresh object on every read. Redirect, TouchPage and Induction send their type across the parcel
 * as a name string instead of the raw value. PostDataHolder exposes a post-data string, which
 * PostDataOpinion supplies.
 */
package app.navigation.page;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.transportation.node.CongestionReportParameter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every nested class here declares a public static CREATOR, which Parcel needs in order to rebuild
 * the object, and every describeContents returns 0, so no variant flags special contents.
 */
public interface Page extends Parcelable {
    // FAQ
    final class Faq implements Page {
        /**
         * This int is the whole identity of a Faq: equals compares only this field and hashCode
         * returns it unchanged, so Faq(3) hashes to 3.
         */
        public final int faqPageType;

        /**
         * No range check is made; any int is kept and comes back unchanged from a parcel round
         * trip.
         */
        public Faq(int pageType) {
            this.faqPageType = pageType;
        }

        @NonNull
        @Override
        public String toString() {
            return "Faq(faqPageType=" + this.faqPageType + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Faq)) {
                return false;
            }
            Faq other = (Faq) obj;
            // The instanceof test above rejects null and every other Page variant before the cast,
            // so Faq(2) never equals About(2) even though both hash to 2.
            return this.faqPageType == other.faqPageType;
        }

        @Override
        public int hashCode() {
            // Returning the int itself keeps hashCode consistent with equals, because equal
            // objects hold equal ints.
            return this.faqPageType;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // The int is stored as is, so a parceled Faq still equals the original.
            out.writeInt(this.faqPageType);
        }

        public static final class FaqCreator implements Parcelable.Creator<Faq> {
            @NonNull
            @Override
            public Faq createFromParcel(@NonNull Parcel in) {
                // Reads exactly the one int that writeToParcel wrote, leaving the parcel
                // positioned after this Faq.
                return new Faq(in.readInt());
            }

            @NonNull
            @Override
            public Faq[] newArray(int size) {
                return new Faq[size];
            }
        }

        /**
         * Parcel finds this field by its exact name CREATOR when rebuilding a Faq that was written
         * with writeParcelable, so renaming it or making it non-static breaks reading.
         */
        @NonNull
        public static final Creator<Faq> CREATOR = new FaqCreator();
    }

    /**
     * Follows the same pattern as Faq: one int is the whole state, the equality key, the hash and
     * the parcel form.
     */
    final class About implements Page {
        public final int aboutPageType;

        public About(int pageType) {
            this.aboutPageType = pageType;
        }

        @NonNull
        @Override
        public String toString() {
            return "About(aboutPageType=" + this.aboutPageType + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof About)) {
                return false;
            }
            About other = (About) obj;
            // About(5) and Faq(5) share a hash of 5, but the instanceof check above keeps them
            // unequal.
            return this.aboutPageType == other.aboutPageType;
        }

        @Override
        public int hashCode() {
            return this.aboutPageType;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // Stored as is, so equals holds after a round trip.
            out.writeInt(this.aboutPageType);
        }

        public static final class AboutCreator implements Parcelable.Creator<About> {
            @NonNull
            @Override
            public About createFromParcel(@NonNull Parcel in) {
                // The single int is read back in the order it was written, which restores an equal
                // About.
                return new About(in.readInt());
            }

            @NonNull
            @Override
            public About[] newArray(int size) {
                return new About[size];
            }
        }

        @NonNull
        public static final Creator<About> CREATOR = new AboutCreator();
    }

    /**
     * Both fields may be null; equality uses Kotlin's null-safe Intrinsics.areEqual, so two
     * Dress(null, null) objects are equal, while Dress("x", null) and Dress("x", 0) are not.
     */
    final class Dress implements Page {
        @Nullable
        public final String dressId;
        @Nullable
        public final Integer selectedPosition;

        /**
         * No validation is done; a null selectedPosition is a separate state from every number,
         * including 0.
         */
        public Dress(@Nullable String dressId, @Nullable Integer selectedPosition) {
            this.dressId = dressId;
            this.selectedPosition = selectedPosition;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Dress)) {
                return false;
            }
            Dress other = (Dress) obj;
            // A differing id ends the check early; the position is compared only when the ids
            // match.
            if (!Intrinsics.areEqual(this.dressId, other.dressId)) {
                return false;
            }
            return Intrinsics.areEqual(this.selectedPosition, other.selectedPosition);
        }

        @Override
        public int hashCode() {
            String str = this.dressId;
            // Uses the usual 31-multiplier combination with 0 for null. Dress(null, 4) gives 0 *
            // 31 + 4 = 4, and Dress("a", null) gives 97 * 31 + 0 = 3007.
            int i = (str == null ? 0 : str.hashCode()) * 31;
            Integer num = this.selectedPosition;
            return i + (num != null ? num.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Dress(dressId=" + this.dressId + ", selectedPosition=" + this.selectedPosition + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // writeString accepts null and readString returns null for it, so a null dressId comes
            // back as null.
            out.writeString(this.dressId);
            // a leading flag tells whether a position follows
            Integer num = this.selectedPosition;
            // With no position only the flag 0 is written, so this Dress takes one int less in the
            // parcel than one with a position.
            if (num == null) {
                out.writeInt(0);
            } else {
                // Dress("x", 7) writes "x", then 1, then 7, and the creator reads them back in
                // that order.
                out.writeInt(1);
                out.writeInt(num);
            }
        }

        public static final class DressCreator implements Parcelable.Creator<Dress> {
            @NonNull
            @Override
            public Dress createFromParcel(@NonNull Parcel in) {
                // Java evaluates arguments from left to right, so the id string is read before the
                // flag, matching the write order. The conditional reads the second int only when
                // the flag is non-zero, so a null position uses up only the flag.
                return new Dress(in.readString(),
                        in.readInt() == 0 ? null : Integer.valueOf(in.readInt()));
            }

            @NonNull
            @Override
            public Dress[] newArray(int size) {
                return new Dress[size];
            }
        }

        @NonNull
        public static final Creator<Dress> CREATOR = new DressCreator();
    }

    /**
     * Pairs a ShownFeature type with an optional from string. Only the type is required, because
     * hashCode dereferences it directly.
     */
    final class Induction implements Page {
        @NonNull
        public final ShownFeature inductionPageType;
        @Nullable
        public final String from;

        /**
         * pageType must not be null: writeToParcel calls name() on it and hashCode calls
         * hashCode() on it, and either would throw on null.
         */
        public Induction(@NonNull ShownFeature pageType, @Nullable String from) {
            this.inductionPageType = pageType;
            this.from = from;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // The type crosses the parcel as its name string, followed by the nullable from
            // string; the creator reads the two strings in the same order.
            out.writeString(inductionPageType.name());
            out.writeString(from);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Induction)) {
                return false;
            }
            Induction other = (Induction) obj;
            // The page type is compared by reference with !=, while from is compared by value with
            // a null-safe check.
            if (this.inductionPageType != other.inductionPageType) {
                return false;
            }
            return Intrinsics.areEqual(this.from, other.from);
        }

        @Override
        public int hashCode() {
            // Combines the type's hash times 31 with the from hash, or 0 when from is null.
            int i = this.inductionPageType.hashCode() * 31;
            String str = this.from;
            return i + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "Induction(inductionPageType=" + this.inductionPageType + ", from=" + this.from + ")";
        }

        public static final class InductionCreator implements Parcelable.Creator<Induction> {
            @NonNull
            @Override
            public Induction createFromParcel(@NonNull Parcel in) {
                // valueOf turns the first string back into a ShownFeature before the second call
                // reads from; swapping the reads would hand the from text to valueOf.
                return new Induction(ShownFeature.valueOf(in.readString()), in.readString());
            }

            @NonNull
            @Override
            public Induction[] newArray(int size) {
                return new Induction[size];
            }
        }

        @NonNull
        public static final Creator<Induction> CREATOR = new InductionCreator();
    }

    // トランザクション系
    final class TouchPage implements Page {
        /**
         * touchPageType alone drives equals and hashCode, but neither toString nor the parcel form
         * uses it.
         */
        public final int touchPageType;

        public TouchPage(int pageType) {
            this.touchPageType = pageType;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints the fixed name whatever int the object holds.
            return "TouchPage(touchPageType=TRANSACTIONS)";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TouchPage)) {
                return false;
            }
            TouchPage other = (TouchPage) obj;
            // Equality ignores the parcel form and compares only the int field.
            return this.touchPageType == other.touchPageType;
        }

        @Override
        public int hashCode() {
            return this.touchPageType;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // the page type is always stored under this single name
            out.writeString("TRANSACTIONS");
        }

        public static final class TouchPageCreator implements Parcelable.Creator<TouchPage> {
            @NonNull
            @Override
            public TouchPage createFromParcel(@NonNull Parcel in) {
                // Reads the one string that writeToParcel wrote.
                String name = in.readString();
                // The constant goes on the left of equals, so a null string also leads to
                // IllegalArgumentException rather than NullPointerException; any other name throws
                // the same way.
                if (!"TRANSACTIONS".equals(name)) throw new IllegalArgumentException("No enum constant com.sysazo.local.sysazo.domainmodel.web.TouchPageType." + name);
                // The rebuilt object always holds type 1, whatever value the written object
                // carried.
                return new TouchPage(1);
            }

            @NonNull
            @Override
            public TouchPage[] newArray(int size) {
                return new TouchPage[size];
            }
        }

        @NonNull
        public static final Creator<TouchPage> CREATOR = new TouchPageCreator();
    }

    /**
     * A page type together with a required NTGeoLocation; both fields take part in equals,
     * hashCode and the parcel form.
     */
    final class AroundMediaContent implements Page {
        public final int aroundMediaContentPageType;
        @NonNull
        public final NTGeoLocation location;

        /**
         * geoLocation must not be null, because hashCode calls location.hashCode() directly.
         */
        public AroundMediaContent(int pageType, @NonNull NTGeoLocation geoLocation) {
            this.aroundMediaContentPageType = pageType;
            this.location = geoLocation;
        }

        @NonNull
        @Override
        public String toString() {
            return "AroundMediaContent(aroundMediaContentPageType=" + this.aroundMediaContentPageType +
                    ", location=" + this.location + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AroundMediaContent)) {
                return false;
            }
            AroundMediaContent other = (AroundMediaContent) obj;
            if (this.aroundMediaContentPageType != other.aroundMediaContentPageType) {
                return false;
            }
            // The type is checked first and the location is compared only when the types match.
            return Intrinsics.areEqual(this.location, other.location);
        }

        @Override
        public int hashCode() {
            // For type 2 the hash is 2 * 31 = 62 plus location.hashCode().
            int i = this.aroundMediaContentPageType * 31;
            return this.location.hashCode() + i;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // The type is written as is, so equals holds after a round trip.
            out.writeInt(this.aroundMediaContentPageType);
            // writeParcelable records the location's class name ahead of its fields, which lets
            // the reading side pick the matching creator.
            out.writeParcelable(this.location, i);
        }

        public static final class AroundMediaContentCreator implements Parcelable.Creator<AroundMediaContent> {
            @NonNull
            @Override
            public AroundMediaContent createFromParcel(@NonNull Parcel in) {
                // The type comes before the location, as written. The class loader of this
                // class is passed so the NTGeoLocation creator can be found; the framework default
                // loader does not see app classes.
                return new AroundMediaContent(in.readInt(),
                        (NTGeoLocation) in.readParcelable(AroundMediaContent.class.getClassLoader()));
            }

            @NonNull
            @Override
            public AroundMediaContent[] newArray(int size) {
                // newArray returns an array of nulls of the requested length, as Parcel needs for
                // typed arrays.
                return new AroundMediaContent[size];
            }
        }

        @NonNull
        public static final Creator<AroundMediaContent> CREATOR = new AroundMediaContentCreator();
    }

    /**
     * Has no fields and does not override equals, so two references are equal only when they point
     * to the same object, and the creator hands back INSTANCE to keep that true.
     */
    final class AccountTop implements Page {
        /**
         * The single shared object. A separately constructed AccountTop, possible through the
         * implicit public constructor, would not equal it.
         */
        public static final AccountTop INSTANCE = new AccountTop();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // The value is never checked on read; it only gives the parcel a fixed one-int form
            // that the creator must use up.
            out.writeInt(1);
        }

        public static final class AccountTopCreator implements Parcelable.Creator<AccountTop> {
            @NonNull
            @Override
            public AccountTop createFromParcel(@NonNull Parcel parcel) {
                // Discards the int so the parcel position moves past this page before any later
                // value is read.
                parcel.readInt();
                return AccountTop.INSTANCE;
            }

            @NonNull
            @Override
            public AccountTop[] newArray(int size) {
                // Typed-array support only; the slots start out null and are not filled with
                // INSTANCE.
                return new AccountTop[size];
            }
        }

        public static final Creator<AccountTop> CREATOR = new AccountTopCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class UnitPageD implements Page {
        /**
         * Reading always returns this object, so a check by reference against INSTANCE still holds
         * after parceling.
         */
        public static final UnitPageD INSTANCE = new UnitPageD();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class UnitPageDCreator implements Parcelable.Creator<UnitPageD> {
            @NonNull
            @Override
            public UnitPageD createFromParcel(@NonNull Parcel parcel) {
                // The placeholder is read only to advance the parcel; its value has no effect.
                parcel.readInt();
                return UnitPageD.INSTANCE;
            }

            @NonNull
            @Override
            public UnitPageD[] newArray(int size) {
                return new UnitPageD[size];
            }
        }

        public static final Creator<UnitPageD> CREATOR = new UnitPageDCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class UnitPageL implements Page {
        public static final UnitPageL INSTANCE = new UnitPageL();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // Writes the one placeholder int that UnitPageLCreator discards on read.
            out.writeInt(1);
        }

        public static final class UnitPageLCreator implements Parcelable.Creator<UnitPageL> {
            @NonNull
            @Override
            public UnitPageL createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return UnitPageL.INSTANCE;
            }

            @NonNull
            @Override
            public UnitPageL[] newArray(int size) {
                return new UnitPageL[size];
            }
        }

        public static final Creator<UnitPageL> CREATOR = new UnitPageLCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class UnitPageP implements Page {
        /**
         * Shared object returned by every read; comparisons go by reference, since equals is not
         * overridden.
         */
        public static final UnitPageP INSTANCE = new UnitPageP();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class UnitPagePCreator implements Parcelable.Creator<UnitPageP> {
            @NonNull
            @Override
            public UnitPageP createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return UnitPageP.INSTANCE;
            }

            @NonNull
            @Override
            public UnitPageP[] newArray(int size) {
                return new UnitPageP[size];
            }
        }

        public static final Creator<UnitPageP> CREATOR = new UnitPagePCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class UnitPageH implements Page {
        public static final UnitPageH INSTANCE = new UnitPageH();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class UnitPageHCreator implements Parcelable.Creator<UnitPageH> {
            @NonNull
            @Override
            public UnitPageH createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return UnitPageH.INSTANCE;
            }

            @NonNull
            @Override
            public UnitPageH[] newArray(int size) {
                // Array slots start out null; Parcel fills them when it reads a typed array.
                return new UnitPageH[size];
            }
        }

        public static final Creator<UnitPageH> CREATOR = new UnitPageHCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class UnitPageJ implements Page {
        public static final UnitPageJ INSTANCE = new UnitPageJ();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class UnitPageJCreator implements Parcelable.Creator<UnitPageJ> {
            @NonNull
            @Override
            public UnitPageJ createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                // Returns the shared object instead of a new one, so parceled copies keep
                // identity.
                return UnitPageJ.INSTANCE;
            }

            @NonNull
            @Override
            public UnitPageJ[] newArray(int size) {
                return new UnitPageJ[size];
            }
        }

        public static final Creator<UnitPageJ> CREATOR = new UnitPageJCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class UnitPageK implements Page {
        public static final UnitPageK INSTANCE = new UnitPageK();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // One int keeps the layout fixed, and the creator must read exactly one int back.
            out.writeInt(1);
        }

        public static final class UnitPageKCreator implements Parcelable.Creator<UnitPageK> {
            @NonNull
            @Override
            public UnitPageK createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return UnitPageK.INSTANCE;
            }

            @NonNull
            @Override
            public UnitPageK[] newArray(int size) {
                return new UnitPageK[size];
            }
        }

        public static final Creator<UnitPageK> CREATOR = new UnitPageKCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class UnitPageF implements Page {
        public static final UnitPageF INSTANCE = new UnitPageF();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class UnitPageFCreator implements Parcelable.Creator<UnitPageF> {
            @NonNull
            @Override
            public UnitPageF createFromParcel(@NonNull Parcel parcel) {
                // Skipping this read would leave the placeholder in the parcel and shift every
                // value read after this page.
                parcel.readInt();
                return UnitPageF.INSTANCE;
            }

            @NonNull
            @Override
            public UnitPageF[] newArray(int size) {
                return new UnitPageF[size];
            }
        }

        public static final Creator<UnitPageF> CREATOR = new UnitPageFCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class UserGuide implements Page {
        /**
         * The single UserGuide; equality is by reference, so code should use this object rather
         * than construct another.
         */
        public static final UserGuide INSTANCE = new UserGuide();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class UserGuideCreator implements Parcelable.Creator<UserGuide> {
            @NonNull
            @Override
            public UserGuide createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return UserGuide.INSTANCE;
            }

            @NonNull
            @Override
            public UserGuide[] newArray(int size) {
                return new UserGuide[size];
            }
        }

        public static final Creator<UserGuide> CREATOR = new UserGuideCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class UnitPageU implements Page {
        public static final UnitPageU INSTANCE = new UnitPageU();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // The constant 1 carries no data; the creator ignores it.
            out.writeInt(1);
        }

        public static final class UnitPageUCreator implements Parcelable.Creator<UnitPageU> {
            @NonNull
            @Override
            public UnitPageU createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return UnitPageU.INSTANCE;
            }

            @NonNull
            @Override
            public UnitPageU[] newArray(int size) {
                return new UnitPageU[size];
            }
        }

        public static final Creator<UnitPageU> CREATOR = new UnitPageUCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class UnitPageS implements Page {
        public static final UnitPageS INSTANCE = new UnitPageS();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class UnitPageSCreator implements Parcelable.Creator<UnitPageS> {
            @NonNull
            @Override
            public UnitPageS createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return UnitPageS.INSTANCE;
            }

            @NonNull
            @Override
            public UnitPageS[] newArray(int size) {
                // The requested length may be 0, which gives an empty array.
                return new UnitPageS[size];
            }
        }

        public static final Creator<UnitPageS> CREATOR = new UnitPageSCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class Caution implements Page {
        public static final Caution INSTANCE = new Caution();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class CautionCreator implements Parcelable.Creator<Caution> {
            @NonNull
            @Override
            public Caution createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                // Reading returns the shared Caution, so a restored page is the same object as
                // before parceling.
                return Caution.INSTANCE;
            }

            @NonNull
            @Override
            public Caution[] newArray(int size) {
                return new Caution[size];
            }
        }

        public static final Creator<Caution> CREATOR = new CautionCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class RouteConditionPage implements Page {
        /**
         * Shared object; every read through the creator returns it.
         */
        public static final RouteConditionPage INSTANCE = new RouteConditionPage();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class RouteConditionPageCreator implements Parcelable.Creator<RouteConditionPage> {
            @NonNull
            @Override
            public RouteConditionPage createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return RouteConditionPage.INSTANCE;
            }

            @NonNull
            @Override
            public RouteConditionPage[] newArray(int size) {
                return new RouteConditionPage[size];
            }
        }

        public static final Creator<RouteConditionPage> CREATOR = new RouteConditionPageCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class TravelReservation implements Page {
        public static final TravelReservation INSTANCE = new TravelReservation();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class TravelReservationCreator implements Parcelable.Creator<TravelReservation> {
            @NonNull
            @Override
            public TravelReservation createFromParcel(@NonNull Parcel parcel) {
                // Consumes the placeholder int so that following parcel data stays aligned.
                parcel.readInt();
                return TravelReservation.INSTANCE;
            }

            @NonNull
            @Override
            public TravelReservation[] newArray(int size) {
                return new TravelReservation[size];
            }
        }

        public static final Creator<TravelReservation> CREATOR = new TravelReservationCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class FaqTop implements Page {
        /**
         * Single shared FaqTop. It holds no page type, unlike Faq, which carries an int.
         */
        public static final FaqTop INSTANCE = new FaqTop();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class FaqTopCreator implements Parcelable.Creator<FaqTop> {
            @NonNull
            @Override
            public FaqTop createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return FaqTop.INSTANCE;
            }

            @NonNull
            @Override
            public FaqTop[] newArray(int size) {
                return new FaqTop[size];
            }
        }

        public static final Creator<FaqTop> CREATOR = new FaqTopCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class MileageTop implements Page {
        public static final MileageTop INSTANCE = new MileageTop();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // The parcel form is this one int; any change here must be matched by the read in
            // MileageTopCreator.
            out.writeInt(1);
        }

        public static final class MileageTopCreator implements Parcelable.Creator<MileageTop> {
            @NonNull
            @Override
            public MileageTop createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return MileageTop.INSTANCE;
            }

            @NonNull
            @Override
            public MileageTop[] newArray(int size) {
                return new MileageTop[size];
            }
        }

        public static final Creator<MileageTop> CREATOR = new MileageTopCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class CongestionReport implements Page {
        /**
         * Shared object that every read returns; equality stays by reference.
         */
        public static final CongestionReport INSTANCE = new CongestionReport();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class CongestionReportCreator implements Parcelable.Creator<CongestionReport> {
            @NonNull
            @Override
            public CongestionReport createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return CongestionReport.INSTANCE;
            }

            @NonNull
            @Override
            public CongestionReport[] newArray(int size) {
                return new CongestionReport[size];
            }
        }

        public static final Creator<CongestionReport> CREATOR = new CongestionReportCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class RailInfoMailAddress implements Page {
        public static final RailInfoMailAddress INSTANCE = new RailInfoMailAddress();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class RailInfoMailAddressCreator implements Parcelable.Creator<RailInfoMailAddress> {
            @NonNull
            @Override
            public RailInfoMailAddress createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                // The int is discarded; only its presence matters to the parcel position.
                return RailInfoMailAddress.INSTANCE;
            }

            @NonNull
            @Override
            public RailInfoMailAddress[] newArray(int size) {
                return new RailInfoMailAddress[size];
            }
        }

        public static final Creator<RailInfoMailAddress> CREATOR = new RailInfoMailAddressCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class DressOpinion implements Page {
        /**
         * Shared object returned by DressOpinionCreator, independent of Dress and its fields.
         */
        public static final DressOpinion INSTANCE = new DressOpinion();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class DressOpinionCreator implements Parcelable.Creator<DressOpinion> {
            @NonNull
            @Override
            public DressOpinion createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return DressOpinion.INSTANCE;
            }

            @NonNull
            @Override
            public DressOpinion[] newArray(int size) {
                return new DressOpinion[size];
            }
        }

        public static final Creator<DressOpinion> CREATOR = new DressOpinionCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class ExtraFaq implements Page {
        public static final ExtraFaq INSTANCE = new ExtraFaq();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class ExtraFaqCreator implements Parcelable.Creator<ExtraFaq> {
            @NonNull
            @Override
            public ExtraFaq createFromParcel(@NonNull Parcel parcel) {
                // Consumes the placeholder before handing out the shared instance.
                parcel.readInt();
                return ExtraFaq.INSTANCE;
            }

            @NonNull
            @Override
            public ExtraFaq[] newArray(int size) {
                return new ExtraFaq[size];
            }
        }

        public static final Creator<ExtraFaq> CREATOR = new ExtraFaqCreator();
    }

    /**
     * Same layout and identity rule as AccountTop.
     */
    final class OpinionTop implements Page {
        public static final OpinionTop INSTANCE = new OpinionTop();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class OpinionTopCreator implements Parcelable.Creator<OpinionTop> {
            @NonNull
            @Override
            public OpinionTop createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return OpinionTop.INSTANCE;
            }

            @NonNull
            @Override
            public OpinionTop[] newArray(int size) {
                return new OpinionTop[size];
            }
        }

        /**
         * Parcel finds this field by its exact name CREATOR when rebuilding an OpinionTop.
         */
        public static final Creator<OpinionTop> CREATOR = new OpinionTopCreator();
    }

    /**
     * A page with no fields. Its parcel form is a single int that carries no data.
     */
    final class OpenAppLink implements Page {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            out.writeInt(1);
        }

        public static final class OpenAppLinkCreator implements Parcelable.Creator<OpenAppLink> {
            @NonNull
            @Override
            public OpenAppLink createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                // A new object is built on every read instead of a shared one; with no equals
                // override, two separately read OpenAppLink pages compare unequal.
                return new OpenAppLink();
            }

            @NonNull
            @Override
            public OpenAppLink[] newArray(int size) {
                return new OpenAppLink[size];
            }
        }

        @NonNull
        public static final Creator<OpenAppLink> CREATOR = new OpenAppLinkCreator();
    }

    /**
     * Wraps one CongestionReportParameter. The parcel form, equals, hashCode and toString all pass
     * straight through to that object.
     */
    final class TrainCongestionReportSending implements Page {

        @NonNull
        public final CongestionReportParameter parameter;

        public TrainCongestionReportSending(@NonNull CongestionReportParameter parameter) {
            this.parameter = parameter;
        }

        public static final class TrainCongestionReportSendingCreator implements Parcelable.Creator<TrainCongestionReportSending> {
            @NonNull
            @Override
            public TrainCongestionReportSending createFromParcel(@NonNull Parcel parcel) {
                // Calls the parameter's CREATOR directly rather than readParcelable, so no class
                // name comes before the data and the layout is exactly what
                // parameter.writeToParcel writes.
                return new TrainCongestionReportSending(CongestionReportParameter.CREATOR.createFromParcel(parcel));
            }

            @NonNull
            @Override
            public TrainCongestionReportSending[] newArray(int size) {
                return new TrainCongestionReportSending[size];
            }
        }

        @NonNull
        public static final Creator<TrainCongestionReportSending> CREATOR = new TrainCongestionReportSendingCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // Hands the flags on unchanged; this page adds no bytes of its own, so reading must go
            // through the matching CongestionReportParameter creator.
            this.parameter.writeToParcel(out, i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrainCongestionReportSending)) {
                return false;
            }
            TrainCongestionReportSending other = (TrainCongestionReportSending) obj;
            // Equality rests entirely on the parameter's own equals.
            return Intrinsics.areEqual(this.parameter, other.parameter);
        }

        @Override
        public int hashCode() {
            // The parameter must not be null here, because its hashCode is called directly.
            return this.parameter.hashCode();
        }

        @Override
        public String toString() {
            return "TrainCongestionReportSending(parameter=" + this.parameter + ")";
        }
    }

    /**
     * A page type that carries a post-data string; PostDataOpinion implements it, and getPostData
     * returns the string it was built with.
     */
    interface PostDataHolder {
        String getPostData();
    }

    /**
     * screenshotImageUri has no nullness annotation and is handled as nullable throughout:
     * null-safe equality, a hash term of 0, and a null entry in the parcel.
     */
    final class PostDataMapOpinion implements Page {
        public final Uri screenshotImageUri;
        @NonNull
        public final NTGeoLocation location;

        /**
         * geoLocation must not be null, because hashCode calls location.hashCode() without a
         * check.
         */
        public PostDataMapOpinion(Uri screenshotImageUri, @NonNull NTGeoLocation geoLocation) {
            this.screenshotImageUri = screenshotImageUri;
            this.location = geoLocation;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // The URI comes first and the location second; the creator reads them in the same
            // order. writeParcelable of a null URI writes a null marker that readParcelable turns
            // back into null.
            out.writeParcelable(this.screenshotImageUri, i);
            out.writeParcelable(this.location, i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PostDataMapOpinion)) {
                return false;
            }
            PostDataMapOpinion other = (PostDataMapOpinion) obj;
            // A differing URI ends the check before the locations are compared.
            if (!Intrinsics.areEqual(this.screenshotImageUri, other.screenshotImageUri)) {
                return false;
            }
            return Intrinsics.areEqual(this.location, other.location);
        }

        @Override
        public int hashCode() {
            Uri uri = this.screenshotImageUri;
            // With a null URI the hash is just location.hashCode(); otherwise the URI hash is
            // multiplied by 31 and added to it.
            return this.location.hashCode() + ((uri == null ? 0 : uri.hashCode()) * 31);
        }

        @Override
        public String toString() {
            return "PostDataMapOpinion(screenshotImageUri=" + this.screenshotImageUri + ", location=" + this.location + ")";
        }

        public static final class PostDataMapOpinionCreator implements Parcelable.Creator<PostDataMapOpinion> {
            @NonNull
            @Override
            public PostDataMapOpinion createFromParcel(@NonNull Parcel parcel) {
                // Both reads pass this class's loader so the app's Parcelable classes can be
                // resolved. Java's left-to-right evaluation reads the URI before the location.
                return new PostDataMapOpinion((Uri) parcel.readParcelable(PostDataMapOpinion.class.getClassLoader()),
                        (NTGeoLocation) parcel.readParcelable(PostDataMapOpinion.class.getClassLoader()));
            }

            @NonNull
            @Override
            public PostDataMapOpinion[] newArray(int size) {
                return new PostDataMapOpinion[size];
            }
        }

        @NonNull
        public static final Creator<PostDataMapOpinion> CREATOR = new PostDataMapOpinionCreator();
    }

    final class PostDataOpinion implements Page, PostDataHolder {
        public final String postData;

        /**
         * postData must not be null, because hashCode calls postData.hashCode() without a check.
         */
        public PostDataOpinion(@NonNull String postData) {
            this.postData = postData;
        }

        // uses the default post data
        public PostDataOpinion() {
            // Since equality compares only the string, new PostDataOpinion() equals new
            // PostDataOpinion("type=opinion").
            this("type=opinion");
        }

        @Override
        public String getPostData() {
            // Returns the stored string unchanged; no encoding is applied here.
            return this.postData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // The whole parcel form is this one string, which the creator passes straight back to
            // the constructor.
            out.writeString(this.postData);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PostDataOpinion)) {
                return false;
            }
            PostDataOpinion other = (PostDataOpinion) obj;
            // Null-safe comparison of the post-data strings; nothing else takes part.
            return Intrinsics.areEqual(this.postData, other.postData);
        }

        @Override
        public int hashCode() {
            return this.postData.hashCode();
        }

        @Override
        public String toString() {
            return "PostDataOpinion(postData=" + this.postData + ")";
        }

        public static final class PostDataOpinionCreator implements Parcelable.Creator<PostDataOpinion> {
            @NonNull
            @Override
            public PostDataOpinion createFromParcel(@NonNull Parcel parcel) {
                // Reads the single string written by writeToParcel.
                return new PostDataOpinion(parcel.readString());
            }

            @NonNull
            @Override
            public PostDataOpinion[] newArray(int size) {
                return new PostDataOpinion[size];
            }
        }

        @NonNull
        public static final Creator<PostDataOpinion> CREATOR = new PostDataOpinionCreator();
    }

    /**
     * Holds a redirect type code from 1 to 8. toString and writeToParcel show the code as its name
     * in NAMES, and the creator turns that name back into the code.
     */
    final class Redirect implements Page {
        /**
         * Must be between 1 and 8: NAMES is read at index redirectPageType - 1, so 0 or 9 makes
         * toString and writeToParcel throw ArrayIndexOutOfBoundsException.
         */
        public final int redirectPageType;
        // the names of the redirect page types 1..8, in order
        static final String[] NAMES = {"FORGOT_ID_PASS", "MAP_GUIDE", "ALKOO", "TERMS", "PRIVACY_POLICY", "SPECIAL_COMMERCIAL_LAW", "CHANGE_PAYMENT_ERROR", "NEWS"};

        public Redirect(int pageType) {
            this.redirectPageType = pageType;
        }

        @NonNull
        @Override
        public String toString() {
            // Type 4 prints as Redirect(redirectPageType=TERMS), because NAMES[3] is "TERMS".
            return "Redirect(redirectPageType=" + NAMES[this.redirectPageType - 1] + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Redirect)) {
                return false;
            }
            Redirect other = (Redirect) obj;
            // Equality and hashCode both rest on the int code, not on the name.
            return this.redirectPageType == other.redirectPageType;
        }

        @Override
        public int hashCode() {
            return this.redirectPageType;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            // The redirect type crosses the parcel as its name and is read back by its position in NAMES.
            out.writeString(NAMES[this.redirectPageType - 1]);
        }

        public static final class RedirectCreator implements Parcelable.Creator<Redirect> {
            @NonNull
            @Override
            public Redirect createFromParcel(@NonNull Parcel in) {
                String name = in.readString();
                // Maps the name back to its 1-based position: "NEWS" sits at index 7 and gives
                // type 8. An unknown name or null gives indexOf -1, which becomes 0.
                int type = java.util.Arrays.asList(NAMES).indexOf(name) + 1;
                // A result of 0 can come only from a name that is not in NAMES, and the exception
                // message includes the string that was read.
                if (type == 0) throw new IllegalArgumentException("No enum constant com.sysazo.local.sysazo.domainmodel.web.RedirectPageType." + name);
                // The rebuilt Redirect holds the same code that was written, so it equals the
                // original.
                return new Redirect(type);
            }

            @NonNull
            @Override
            public Redirect[] newArray(int size) {
                return new Redirect[size];
            }
        }

        @NonNull
        public static final Creator<Redirect> CREATOR = new RedirectCreator();
    }

}
