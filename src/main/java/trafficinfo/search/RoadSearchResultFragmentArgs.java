/*
 * Navigation arguments for the road search result screen, holding one non-null search word.
 * fromBundle reads it from a Bundle and rejects a missing key or a null value; equality and
 * hashing compare the word alone.
 */
package trafficinfo.search;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.Objects;

import app.core.ConstantMappers;
import androidx.navigation.NavArgs;

public final class RoadSearchResultFragmentArgs implements NavArgs {
    /**
     * Holds no members; fromBundle only checks that it is not null.
     */
    public static final Companion Companion = new Companion();
    public final String searchWord;

    public RoadSearchResultFragmentArgs(String searchWord) {
        this.searchWord = searchWord;
    }

    public static final class Companion {
    }

    public static final RoadSearchResultFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before the bundle is read so that its contents can be
        // unparcelled.
        bundle.setClassLoader(RoadSearchResultFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null throw different messages; for example, a bundle
        // with searchWord set to "tunnel" gives args with that word, while searchWord set to null
        // throws.
        if (bundle.containsKey("searchWord")) {
            String string = bundle.getString("searchWord");
            if (string != null) {
                return new RoadSearchResultFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"searchWord\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"searchWord\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoadSearchResultFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchWord, ((RoadSearchResultFragmentArgs) obj).searchWord);
    }

    @Override
    public final int hashCode() {
        // Relies on searchWord being non-null, which fromBundle makes sure of.
        return this.searchWord.hashCode();
    }

    @Override
    public final String toString() {
        return ConstantMappers.concatThree("TrafficInformationRoadSearchResultFragmentArgs(searchWord=", this.searchWord, ")");
    }
}
