/*
 * Opens the product detail screen for the productId query parameter, but only when
 * UtilsKt.isAsiaTokyo accepts the device default time zone. In any other zone it shows the time
 * zone error dialog through the MainActivity host instead.
 */
package app.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

import navigation2.NavigationDirections;

import app.util.UtilsKt;

import java.util.TimeZone;

/**
 * 商品IDを指定して詳細画面へ遷移するリンク.
 */
public final class ProductLink extends DeepLinkHandler {

    /**
     * Source link; only productId is read from it.
     */
    public final Uri uri;

    public ProductLink(@NonNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public boolean handle(@NonNull LinkHost host) {
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault()");
        // The time zone is checked before productId. Outside the Tokyo zone, a link with no
        // productId still shows the dialog and returns true. handle returns false only in the
        // Tokyo zone with productId missing.
        if (UtilsKt.isAsiaTokyo(timeZone)) {
            String productId = uri.getQueryParameter("productId");
            if (productId == null) {
                return false;
            }
            ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionGlobalToDressDetail(productId));
        } else {
            ((MainActivity) host).showResourceMessageDialog(R.string.app_link_time_zone_error_dialog_message);
        }
        return true;
    }

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
