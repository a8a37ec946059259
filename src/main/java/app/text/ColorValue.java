/*
 * Describes a color in one of three deferred forms (a theme attribute, a color resource, or text
 * with a fallback) and turns it into an ARGB int only when resolveColor is given a Context. Each
 * subclass is Parcelable. It writes its fields in the same order its Creator reads them back, so a
 * value survives being parceled and unparceled. The text form nests its fallback ColorValue inside
 * its own parcel. formatHex works on top of whatever resolveColor the subclass supplies and yields
 * a six-digit "#rrggbb" string.
 */
package app.text;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;


import androidx.core.content.ContextCompat;

import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class ColorValue implements Parcelable {
    public static final ColorValueCompanion Companion = new ColorValueCompanion();

    public static final class AttributeColor extends ColorValue {
        /**
         * The field must be public, static and named CREATOR, because Android looks it up by that
         * name when it rebuilds the object from a Parcel.
         */
        public static final Parcelable.Creator<AttributeColor> CREATOR = new AttributeColorCreator();
        /**
         * A theme attribute id, not a color resource id, so the same value can resolve to
         * different colors under different themes.
         */
        public final int colorAttrRes;

        public static final class AttributeColorCreator implements Parcelable.Creator<AttributeColor> {
            @Override
            public final AttributeColor createFromParcel(Parcel parcel) {
                // Reads back the single int that writeToParcel wrote; the two must stay in step.
                return new AttributeColor(parcel.readInt());
            }

            @Override
            public final AttributeColor[] newArray(int i) {
                return new AttributeColor[i];
            }
        }

        public AttributeColor(int i) {
            this.colorAttrRes = i;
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
            if (!(obj instanceof AttributeColor)) {
                return false;
            }
            // Equality and hash use only the attribute id, so two instances for the same attribute
            // are equal even when they resolve differently per theme.
            return this.colorAttrRes == ((AttributeColor) obj).colorAttrRes;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.colorAttrRes);
        }

        @Override
        public final int resolveColor(Context context) {
            TypedValue typedValue = new TypedValue();
            // Passing true makes the theme follow attribute and resource references to the end, so
            // data holds the final color rather than a reference id.
            context.getTheme().resolveAttribute(this.colorAttrRes, typedValue, true);
            return typedValue.data;
        }

        @Override
        public final String toString() {
            return "Attribute(colorAttrRes=" + this.colorAttrRes + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.colorAttrRes);
        }
    }

    public static final class ColorValueCompanion {
    }

    public static final class ResourceColor extends ColorValue {
        public static final Parcelable.Creator<ResourceColor> CREATOR = new ResourceColorCreator();
        public final int colorRes;

        public static final class ResourceColorCreator implements Parcelable.Creator<ResourceColor> {
            @Override
            public final ResourceColor createFromParcel(Parcel parcel) {
                return new ResourceColor(parcel.readInt());
            }

            @Override
            public final ResourceColor[] newArray(int i) {
                return new ResourceColor[i];
            }
        }

        public ResourceColor(int i) {
            this.colorRes = i;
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
            if (!(obj instanceof ResourceColor)) {
                return false;
            }
            return this.colorRes == ((ResourceColor) obj).colorRes;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.colorRes);
        }

        @Override
        public final int resolveColor(Context context) {
            // ContextCompat.getColor applies the context's theme on platform versions that support
            // it and throws Resources.NotFoundException for an unknown id.
            return ContextCompat.getColor(context, this.colorRes);
        }

        @Override
        public final String toString() {
            return "Resource(colorRes=" + this.colorRes + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.colorRes);
        }
    }

    public static final class TextColor extends ColorValue {
        public static final Parcelable.Creator<TextColor> CREATOR = new TextColorCreator();
        /**
         * Parsed on every resolveColor call rather than at construction, so an invalid string is
         * stored without complaint.
         */
        public final String colorText;
        /**
         * Used whenever colorText fails to parse; it may itself be a TextColor, which lets
         * fallbacks chain.
         */
        public final ColorValue defaultColor;

        public static final class TextColorCreator implements Parcelable.Creator<TextColor> {
            @Override
            public final TextColor createFromParcel(Parcel parcel) {
                // Reads the string and then the nested ColorValue, matching writeToParcel.
                // TextColor's class loader lets readParcelable find the subclass's CREATOR.
                return new TextColor(parcel.readString(), (ColorValue) parcel.readParcelable(TextColor.class.getClassLoader()));
            }

            @Override
            public final TextColor[] newArray(int i) {
                return new TextColor[i];
            }
        }

        public TextColor(String str, ColorValue colorValue) {
            this.colorText = str;
            this.defaultColor = colorValue;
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
            if (!(obj instanceof TextColor)) {
                return false;
            }
            TextColor textColor = (TextColor) obj;
            return Objects.equals(this.colorText, textColor.colorText) && Objects.equals(this.defaultColor, textColor.defaultColor);
        }

        @Override
        public final int hashCode() {
            String str = this.colorText;
            // Combines the hashes as 31 times the text hash plus the fallback hash; null text
            // contributes 0.
            return this.defaultColor.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        @Override
        public final int resolveColor(Context context) {
            Object obj;
            try {
                // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of color names, so
                // "#336699" gives 0xFF336699 with the alpha forced opaque. Anything else throws
                // IllegalArgumentException.
                obj = Integer.valueOf(Color.parseColor(this.colorText));
            } catch (Throwable th) {
                // Any Throwable, including one caused by null text, is kept as a Result failure
                // marker instead of propagating, and the next line tests for that marker.
                obj = ResultKt.createFailure(th);
            }
            // Falls back to the default color when the text can't be parsed
            return ((Number) (obj instanceof Result.Failure ? Integer.valueOf(this.defaultColor.resolveColor(context)) : obj)).intValue();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Text(colorText=");
            builder.append(this.colorText);
            builder.append(", defaultColor=");
            builder.append(this.defaultColor);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.colorText);
            // Must come after the string so the Creator reads the fields in the order they were
            // written.
            parcel.writeParcelable(this.defaultColor, i);
        }
    }

    /**
     * Drops the alpha byte and keeps the last six hex digits of the resolved color. Example:
     * 0xFF336699 becomes "ff336699", then "336699". Integer.toHexString adds no leading zeros, so
     * bit 24 is set first to keep at least seven digits: 0x00000FFF gives "1000fff", then "000fff".
     */
    public final String formatHex(Context context) {
        String hexString = Integer.toHexString(resolveColor(context) | 0x01000000);
        // The start index is length minus min(6, length), which keeps the last six characters. Bit
        // 24 guarantees at least seven digits, so for "ff336699" the start is 2.
        int length = hexString.length() - (6 > hexString.length() ? hexString.length() : 6);
        String substring = hexString.substring(length);
        return "#" + substring;
    }

    /**
     * Each subclass returns a packed ARGB int and may read the Context's resources or theme to do
     * so.
     */
    public abstract int resolveColor(Context context);
}
