/*
 * Turns a link carrying a keyword query parameter into a POI keyword search over Japan, shown in
 * the layout mode the instance was built with. handle returns false when the keyword is missing or
 * holds only whitespace. Otherwise it picks a search center from the searchRegion parameter,
 * navigates through the MainActivity host and returns true. Companion.create builds a bare URI
 * holding only the keyword, so code can start the same search without a full link.
 */
package app.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.internal.Intrinsics;

import navigation2.NavigationDirections;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class KeywordSearchLink extends DeepLinkHandler {

    /**
     * Source link; handle reads only its keyword and searchRegion query parameters.
     */
    public final Uri uri;
    public final PoiSearchResultLayoutMode layoutMode;

    public KeywordSearchLink(@NonNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        // Links built with this constructor show their results as cards.
        this.layoutMode = PoiSearchResultLayoutMode.CARD;
    }

    public KeywordSearchLink(@NonNull Uri uri, @NonNull PoiSearchResultLayoutMode layoutMode) {
        Intrinsics.checkNotNullParameter(layoutMode, "layoutMode");
        this.uri = uri;
        this.layoutMode = layoutMode;
    }

    @Override
    public boolean handle(@NonNull LinkHost host) {
        String keyword = uri.getQueryParameter("keyword");
        if (keyword == null) {
            return false;
        }
        // Whitespace runs are collapsed to one space and trimmed only to test for content; the
        // search still gets the original keyword. For "  \t " the collapsed text is " ", which
        // trims to length 0, so the link is rejected. For "tokyo  tower" the test passes and the
        // search receives "tokyo  tower" unchanged.
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        String replaced = compile.matcher(keyword).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaced, "nativePattern.matcher(in…).replaceAll(replacement)");
        int length = StringsKt.trim((CharSequence) replaced).toString().length();
        boolean isValid = length > 0;
        if (!isValid) {
            return false;
        }
        // The branch depends only on whether searchRegion equals exactly "currentLocation"; a
        // missing parameter or any other value takes the else branch.
        PoiSearchInput.CenterLocation centerLocation;
        boolean isCurrent = Intrinsics.areEqual(uri.getQueryParameter("searchRegion"), "currentLocation");
        if (isCurrent) {
            centerLocation = PoiSearchInput.CenterLocation.Nearest.INSTANCE;
        } else {
            centerLocation = PoiSearchInput.CenterLocation.Current.INSTANCE;
        }
        // The search uses a PoiSearch type with a null argument, the JAPAN area, the chosen center
        // and a null fourth input.
        NavDirections action = NavigationDirections.Companion.actionLinkToPoiSearchResult(
                new PoiSearchResultInputArg(
                        new PoiSearchType.PoiSearch(null),
                        new PoiSearchInput(
                                keyword,
                                PoiSearchInput.Area.JAPAN,
                                centerLocation,
                                null),
                        layoutMode
                )
        );
        ((MainActivity) host).navigateTo(action);
        // Reached only after navigation has been requested.
        return true;
    }

    public static final class Companion {

        public final KeywordSearchLink create(@NonNull String keyword, @NonNull PoiSearchResultLayoutMode layoutMode) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            Intrinsics.checkNotNullParameter(layoutMode, "layoutMode");
            // The URI has no scheme or authority, which is enough because handle reads only query
            // parameters. The builder encodes the keyword and getQueryParameter decodes it back.
            Uri uri = new Uri.Builder().appendQueryParameter("keyword", keyword).build();
            Intrinsics.checkNotNullExpressionValue(uri, "Builder().appendQueryPar…KEYWORD, keyword).build()");
            return new KeywordSearchLink(uri, layoutMode);
        }
    }

    public static final Companion Companion = new Companion();
}
