/*
 * Pager adapter that turns a list of image URLs into RouteDetailIndoorMapImagePageFragment pages,
 * one per URL, each receiving its URL as a fragment argument.
 */
package app.routedetail.indoor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class RouteDetailIndoorMapImagePagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> urls;

    public RouteDetailIndoorMapImagePagerAdapter(FragmentManager fragmentManager, List<String> list) {
        // Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the visible page reaches the resumed state. The list is kept by reference.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(list, "urlList");
        this.urls = list;
    }

    @Override
    public final Fragment getItem(int i) {
        RouteDetailIndoorMapImagePageFragment.RouteDetailIndoorMapImagePageFragmentCompanion routeDetailIndoorMapImagePageFragmentCompanion = RouteDetailIndoorMapImagePageFragment.Companion;
        // The position must lie between 0 and getCount() minus 1. A null url fails the check below.
        String str = this.urls.get(i);
        Objects.requireNonNull(routeDetailIndoorMapImagePageFragmentCompanion);
        Intrinsics.checkNotNullParameter(str, "url");
        // A new fragment is built on each call. The URL is stored under the same key that the
        // page's url delegate reads.
        Fragment routeDetailIndoorMapImagePageFragment = new RouteDetailIndoorMapImagePageFragment();
        routeDetailIndoorMapImagePageFragment.setArguments(BundleKt.bundleOf(new Pair<>("argument_key_indoor_image_url", str)));
        return routeDetailIndoorMapImagePageFragment;
    }

    @Override
    public final int getCount() {
        // The page count follows the list's current size.
        return this.urls.size();
    }
}
