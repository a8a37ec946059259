/*
 * Subclasses each wrap one kind of deep link and carry it out in handle, where the shown
 * subclasses read the values they were built with and ask the host to navigate or show a dialog.
 * The boolean result tells the caller whether the link was acted on. The shared Companion builds
 * the scheme, authority and path of such a link from a DeepLinkRoute.
 */
package app.deeplink;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

import deeplink.DeepLinkRoute;

/**
 * ディープリンクの処理をカプセル化した抽象クラス.
 */
public abstract class DeepLinkHandler {

    /**
     * ディープリンクを処理する.
     *
     * @param host ディープリンクの実行環境を提供するホスト
     */
    public abstract boolean handle(@NonNull LinkHost host);

    /**
     * Single shared factory instance, reached as DeepLinkHandler.Companion.
     */
    public static final UriFactory Companion = new UriFactory();

    public static final class UriFactory {

        /**
         * スキーム、オーソリティ、パスを設定したURIビルダーを生成する.
         */
        public final Uri.Builder createUriBuilder(@NonNull Context context, @NonNull DeepLinkRoute deeplinkRoute) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The scheme always comes from the app_scheme_sysazo_official string resource.
            Uri.Builder builder = new Uri.Builder()
                    .scheme(context.getString(R.string.app_scheme_sysazo_official));
            // An empty action leaves the authority unset instead of setting an empty one, and an
            // empty variant likewise leaves the path unset. For action "search" and variant
            // "keyword" the builder holds the app scheme, authority "search" and path "keyword".
            // The builder is returned unbuilt so callers can still append query parameters.
            int authorityLength = deeplinkRoute.action.length();
            boolean hasAuthority = authorityLength > 0;
            if (hasAuthority) {
                builder.authority(deeplinkRoute.action);
            }
            int variantLength = deeplinkRoute.variant.length();
            boolean hasVariant = variantLength > 0;
            if (hasVariant) {
                builder.path(deeplinkRoute.variant);
            }
            Intrinsics.checkNotNullExpressionValue(builder, "builder");
            return builder;
        }
    }
}
