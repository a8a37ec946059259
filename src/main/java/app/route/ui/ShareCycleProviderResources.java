/*
 * Maps a share-cycle provider to a drawable resource id and a color resource id through two
 * parallel switches. A provider added to the enum must be added to both switches, or that lookup
 * throws.
 */
package app.route.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;

import kotlin.NoWhenBranchMatchedException;

/**
 * The icon and the line color shown for a share-cycle provider's section.
 */
public final class ShareCycleProviderResources {

    private ShareCycleProviderResources() {
    }

    public static int iconRes(ShareCycleProvider provider) {
        switch (provider) {
            case BIKE_SHARE_SERVICE:
                return R.drawable.vector_bike_share_icon_48dp;
            case HELLO_CYCLING:
                return R.drawable.ic_hello_cycling;
            // Any provider not listed lands here and throws NoWhenBranchMatchedException. A null
            // provider fails before this, when the switch reads the enum.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static int colorRes(ShareCycleProvider provider) {
        switch (provider) {
            case BIKE_SHARE_SERVICE:
                return R.color.bike_share_service;
            case HELLO_CYCLING:
                return R.color.hello_cycling;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
