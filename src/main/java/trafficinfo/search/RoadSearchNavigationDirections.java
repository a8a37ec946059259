/*
 * Builds the navigation action from the road search screen to its result screen.
 * ToRoadSearchResultDirection pairs the fixed action id to_trafficInformationRoadSearchResult with
 * a search word. Its getArguments packs that word into a new Bundle on each call. Equality and
 * hashing use the search word alone, because the action id is the same for every instance. The
 * empty Companion only serves as the receiver type for direction builders.
 */
package trafficinfo.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

public final class RoadSearchNavigationDirections {
    public static final Companion Companion = new Companion();

    public static final class ToRoadSearchResultDirection implements NavDirections {
        public final String searchWord;
        public final int actionId;

        public ToRoadSearchResultDirection(String str) {
            this.searchWord = str;
            this.actionId = R.id.to_trafficInformationRoadSearchResult;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToRoadSearchResultDirection) || !Intrinsics.areEqual(this.searchWord, ((ToRoadSearchResultDirection) obj).searchWord)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final int hashCode() {
            // Equal words give equal hashes. A null word throws here, whereas equals compares
            // nulls through areEqual.
            return this.searchWord.hashCode();
        }

        @Override
        public final String toString() {
            return "ToTrafficInformationRoadSearchResult(searchWord=" + this.searchWord + ")";
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The word is stored under the key searchWord, and a fresh Bundle is returned each
            // time, so callers never share one.
            bundle.putString("searchWord", this.searchWord);
            return bundle;
        }
    }

    public static final class Companion {
    }
}
