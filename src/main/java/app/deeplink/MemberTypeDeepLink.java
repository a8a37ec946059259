/*
 * Opens the member type handling screen for setting my home or my office, chosen by the "type"
 * query parameter. Only "myhome" and "myoffice" are accepted. Any other value, or no value,
 * returns false without navigating. A handled link returns true after navigateTo is called on the
 * host, which is cast to MainActivity.
 */
package app.deeplink;

import android.net.Uri;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.uicommon.parameter.membertype.LinkActionMemberTypeHandleInputArg;

import app.lanrazo.MyPlaceType;

import navigation2.NavigationDirections;

/**
 * Deep link to the member type handling for my home or my office.
 */
public final class MemberTypeDeepLink extends DeepLinkHandler {

    public static final Companion Companion = new Companion();

    public final Uri uri;

    public MemberTypeDeepLink(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean handle(LinkHost linkHost) {
        String type = uri.getQueryParameter("type");
        if (type == null) {
            return false;
        }

        // The default branch returns, so myPlaceType is never null by the time it is used below.
        MyPlaceType myPlaceType = null;
        switch (type) {
            case "myhome":
                myPlaceType = MyPlaceType.HOME;
                break;
            case "myoffice":
                myPlaceType = MyPlaceType.OFFICE;
                break;
            default:
                return false;
        }

        LinkActionMemberTypeHandleInputArg.SettingMyArea settingMyArea = new LinkActionMemberTypeHandleInputArg.SettingMyArea(myPlaceType);
        NavigationDirections.ActionLinkToLinkActionMemberTypeHandle direction = new NavigationDirections.ActionLinkToLinkActionMemberTypeHandle(settingMyArea);
        ((MainActivity) linkHost).navigateTo(direction);

        return true;
    }

    public static final class Companion {}
}
