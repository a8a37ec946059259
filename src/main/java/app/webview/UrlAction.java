/*
 * Defines the value types that describe what a navigation in a web view should trigger instead of
 * a normal page load; UrlWebViewClient builds one from a tapped URL and passes it to its listener.
 * Tel, MailTo and MyAppScheme wrap a URI by scheme, and PlayDressVoice carries a parsed list of
 * voice ids. WebViewControl groups the commands sent through the "webviewcontrol" scheme.
 * Field-less commands are shared singletons held in an `instance` field, while commands with data
 * compare and hash by their fields, so two actions parsed from the same URL are equal.
 */
package app.webview;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.core.ConstantMappers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface UrlAction {
    public static final Companion Companion = new Companion();
    public static final class Companion {
    }


    /**
     * Produced for links on the dress voice path; the ids come from splitting the voiceId query
     * value on ".", so "a.b" gives ["a", "b"], and equality depends on list order.
     */
    public static final class PlayDressVoice implements UrlAction {
        public final List<String> voiceIdList;

        public PlayDressVoice(List<String> voiceIdList) {
            this.voiceIdList = voiceIdList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof PlayDressVoice) {
                PlayDressVoice that = (PlayDressVoice) other;
                return Intrinsics.areEqual(this.voiceIdList, that.voiceIdList);
            }

            return false;
        }

        @Override
        public final int hashCode() {
            // voiceIdList must be non-null here, because it is dereferenced without a check.
            return this.voiceIdList.hashCode();
        }

        @NonNull
        @Override
        public final String toString() {
            return "PlayDressVoice(voiceIdList=" + this.voiceIdList + ")";
        }

    }

    /**
     * Wraps links in the app's own schemes that are not dress voice links, keeping the whole URI
     * so the receiver can read its host, path and query.
     */
    public static final class MyAppScheme implements UrlAction {
        public final Uri uri;

        public MyAppScheme(Uri uri) {
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof MyAppScheme) {
                MyAppScheme that = (MyAppScheme) other;
                return Intrinsics.areEqual(this.uri, that.uri);
            }

            return false;
        }

        @Override
        public final int hashCode() {
            return this.uri.hashCode();
        }

        @NonNull
        @Override
        public final String toString() {
            return "MyAppScheme(url=" + this.uri + ")";
        }
    }

    /**
     * Wraps a mailto link unchanged.
     */
    public static final class MailTo implements UrlAction {
        public final Uri uri;

        public MailTo(Uri uri) {
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof MailTo) {
                MailTo that = (MailTo) other;
                return Intrinsics.areEqual(this.uri, that.uri);
            }

            return false;
        }

        @Override
        public final int hashCode() {
            return this.uri.hashCode();
        }

        @NonNull
        @Override
        public final String toString() {
            return "MailTo(url=" + this.uri + ")";
        }
    }

    /**
     * Wraps a tel link unchanged.
     */
    public static final class Tel implements UrlAction {
        public final Uri uri;

        public Tel(Uri uri) {
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof Tel) {
                Tel that = (Tel) other;
                return Intrinsics.areEqual(this.uri, that.uri);
            }

            return false;
        }

        @Override
        public final int hashCode() {
            return this.uri.hashCode();
        }

        @NonNull
        @Override
        public final String toString() {
            return "Tel(url=" + this.uri + ")";
        }
    }

    /**
     * Commands keyed by the host of a "webviewcontrol" URL; hosts the parser does not know produce
     * no command at all.
     */
    interface WebViewControl extends UrlAction {


        // 閉じる
        public static final class Close implements WebViewControl {
            /**
             * Close has no fields and no equals override, so the shared instance must be used: a
             * second new Close() would not compare equal to it.
             */
            public static final Close instance = new Close();
        }

        // ログアウト
        public static final class Logout implements WebViewControl {
            /**
             * Like Close, compared by identity, so only this instance should be passed around.
             */
            public static final Logout instance = new Logout();
        }

        // account_top
        public static final class AccountTop implements WebViewControl {
            /**
             * Compared by identity like the other field-less commands.
             */
            public static final AccountTop instance = new AccountTop();
        }

        // 強制退会
        public static final class ForceCancel implements WebViewControl {
            /**
             * Never null when built by the parser, which drops the whole command if cancelType is
             * absent from the query.
             */
            @NonNull
            public final String cancelType;

            public ForceCancel(String cancelType) {
                this.cancelType = cancelType;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (other instanceof ForceCancel) {
                    ForceCancel that = (ForceCancel) other;
                    return Intrinsics.areEqual(this.cancelType, that.cancelType);
                }

                return false;
            }

            @Override
            public final int hashCode() {
                return this.cancelType.hashCode();
            }

            @NonNull
            @Override
            public final String toString() {
                return ConstantMappers.concatThree("ForceCancel(cancelType=", this.cancelType, ")");
            }
        }

        /**
         * Wraps the billing operation chosen by the parser: new purchase, grade change, payment
         * change, or an empty operation for the "restore" host.
         */
        public static final class PlayBilling implements WebViewControl {
            @NonNull
            public final PlayBillingOperationType operationType;

            public PlayBilling(PlayBillingOperationType operationType) {
                // Fails at construction when operationType is null, so equals and hashCode can
                // rely on it being set.
                Intrinsics.checkNotNullParameter(operationType, "operationType");
                this.operationType = operationType;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (other instanceof PlayBilling) {
                    PlayBilling that = (PlayBilling) other;
                    return Intrinsics.areEqual(this.operationType, that.operationType);
                }

                return false;
            }

            @Override
            public final int hashCode() {
                return this.operationType.hashCode();
            }

            @NonNull
            @Override
            public final String toString() {
                return "PlayBilling(operationType=" + this.operationType + ")";
            }
        }


        /**
         * externalUrl has already been URL-decoded and parsed, while checkUrl stays a decoded
         * string; both are required by the parser.
         */
        public static final class OpenBillingBrowser implements WebViewControl {
            @NonNull
            public final Uri externalUrl;
            @NonNull
            public final String checkUrl;

            public OpenBillingBrowser(Uri externalUrl, String checkUrl) {
                this.externalUrl = externalUrl;
                this.checkUrl = checkUrl;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (other instanceof OpenBillingBrowser) {
                    OpenBillingBrowser that = (OpenBillingBrowser) other;
                    if (!Intrinsics.areEqual(this.externalUrl, that.externalUrl)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.checkUrl, that.checkUrl);
                    }
                }

                return false;
            }

            @Override
            public final int hashCode() {
                int result = this.externalUrl.hashCode();
                // Combines the two field hashes as 31 * hash(externalUrl) + hash(checkUrl), so
                // swapping the values gives a different hash.
                result = result * 31 + this.checkUrl.hashCode();
                return result;
            }

            @NonNull
            @Override
            public final String toString() {
                return "OpenBillingBrowser(externalUrl=" + this.externalUrl + ", checkUrl=" + this.checkUrl + ")";
            }
        }

        // ログイン画面に遷移
        public static final class LoginScreen implements WebViewControl {
            public static final LoginScreen instance = new LoginScreen();
        }

        // 購入情報を復元する
        public static final class Restore implements WebViewControl {
            public static final Restore instance = new Restore();
        }

        // メッセージを表示して閉じる
        public static final class ShowMessageAndClose implements WebViewControl {
            /**
             * message is null when the URL has no toast_message parameter; the command is still
             * created in that case.
             */
            @Nullable
            public final String message;

            public ShowMessageAndClose(String message) {
                this.message = message;
            }


            @NonNull
            @Override
            public final String toString() {
                return ConstantMappers.concatThree("ShowMessageAndClose(message=", this.message, ")");
            }


            @Override
            public final int hashCode() {
                // A null message hashes to 0, in line with equals treating two null messages as
                // equal.
                return this.message == null ? 0 : this.message.hashCode();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ShowMessageAndClose)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.message, ((ShowMessageAndClose) other).message)) {
                    return false;
                }

                return true;
            }
        }


        // ブラウザでURLを開く
        public static final class OpenBrowser implements WebViewControl {
            /**
             * uri is parsed from the url query value; campaign comes from nt_campaign_param and
             * may be absent.
             */
            @NonNull
            public final Uri uri;
            @Nullable
            public final String campaign;

            public OpenBrowser(Uri uri, @Nullable String campaign) {
                this.uri = uri;
                this.campaign = campaign;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (other instanceof OpenBrowser) {
                    OpenBrowser that = (OpenBrowser) other;
                    if (!Intrinsics.areEqual(this.uri, that.uri)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.campaign, that.campaign);
                    }
                }

                return false;
            }

            @Override
            public final int hashCode() {
                int result = this.uri.hashCode();
                // A missing campaign adds 0, so OpenBrowser(u, null) hashes to hash(u) * 31.
                result = result * 31 + (this.campaign == null ? 0 : this.campaign.hashCode());
                return result;
            }

            @NonNull
            @Override
            public final String toString() {
                return "OpenBrowser(uri=" + this.uri + ", campaign=" + this.campaign + ")";
            }
        }


        // 新しいウィンドウでページを開く
        public static final class OpenNewWindow implements WebViewControl {
            /**
             * Built from the raw url query value through WebViewInputArg.Companion.create.
             */
            @NonNull
            public final WebViewInputArg input;

            public OpenNewWindow(WebViewInputArg input) {
                this.input = input;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (other instanceof OpenNewWindow) {
                    OpenNewWindow that = (OpenNewWindow) other;
                    return Intrinsics.areEqual(this.input, that.input);
                }

                return false;
            }

            @Override
            public final int hashCode() {
                return this.input.hashCode();
            }

            @NonNull
            @Override
            public final String toString() {
                return "OpenNewWindow(input=" + this.input + ")";
            }
        }

        // Cookieを更新する
        public static final class UpdateCookie implements WebViewControl {
            /**
             * Shared instance, compared by identity like the other field-less commands.
             */
            public static final UpdateCookie instance = new UpdateCookie();
        }

        /**
         * Has no members; the parser only checks it for null before matching hosts.
         */
        public static final Companion Companion = new Companion();

        public static final class Companion {
        }
    }


}
