/*
 * Handles one deep link by navigating the host activity to a fixed list destination, without
 * reading any link data. The nested factory builds the matching VIEW intent for the TRANSFER_ALARM
 * route. handle needs the host to be a MainActivity, or the cast throws ClassCastException.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;

import deeplink.DeepLinkRoute;
import androidx.navigation.ActionOnlyNavDirections;

public final class EvtaTecLink extends DeepLinkHandler {

    public static final EvtaTecLink.EvtaTecIntentFactory Companion = new EvtaTecLink.EvtaTecIntentFactory();

    @Override
    public final boolean handle(LinkHost host) {
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_link_to_evtaTecList);
        ((MainActivity) host).navigateTo(action);
        return true;
    }

    public static final class EvtaTecIntentFactory {
        public EvtaTecIntentFactory() {

        }

        public final Intent createIntent(Context context) {
            DeepLinkRoute route = DeepLinkRoute.TRANSFER_ALARM;
            Uri linkUri = DeepLinkHandler.Companion.createUriBuilder(context, route).build();
            // NEW_TASK with CLEAR_TASK lets the intent start from a non-activity context and
            // removes any activities already in the target task before the link opens.
            Intent intent = (new Intent("android.intent.action.VIEW", linkUri)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return intent;
        }
    }
}
