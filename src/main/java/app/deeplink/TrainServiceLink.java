/*
 * Opens the train service detail screen for the rail code carried in the link's query. handle
 * succeeds only when a railCode parameter is present; otherwise it reports the link as unhandled
 * and navigates nowhere.
 */
package app.deeplink;

import android.net.Uri;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import navigation2.NavigationDirections;

public final class TrainServiceLink extends DeepLinkHandler {

    public static final TrainServiceLink.TrainServiceCompanion Companion = new TrainServiceLink.TrainServiceCompanion();
    public final Uri uri;

    public TrainServiceLink(Uri uri) {
        super();
        this.uri = uri;
    }

    @Override
    public final boolean handle(LinkHost host) {
        String railCode = this.uri.getQueryParameter("railCode");
        // An empty railCode still counts as present and is passed on; only a missing parameter
        // returns false.
        if (railCode == null) {
            return false;
        } else {
            TalraTecDetailInputArg.SearchLink inputArg = new TalraTecDetailInputArg.SearchLink(railCode, null, 6);
            NavigationDirections.ActionLinkToTalraTecDetail direction = new NavigationDirections.ActionLinkToTalraTecDetail(inputArg);
            ((MainActivity) host).navigateTo(direction);
            return true;
        }
    }

    public static final class TrainServiceCompanion {
        public TrainServiceCompanion() {

        }
    }
}
