/*
 * Chrome client that shows JavaScript alert and confirm prompts as native dialogs and answers a
 * page's file input with a system document picker. Each dialog listener receives the page's
 * JsResult, so the button or cancel path settles the prompt. The picker's callback is parked on
 * the fragment for its result launcher to complete.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.system.web.BaseWebViewFragment;

import androidx.appcompat.app.AlertDialog;
import app.dress.detail.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.combine.CancelListener;

public final class WebViewChromeClient extends WebChromeClient {

    public final BaseWebViewFragment fragment;

    public WebViewChromeClient(BaseWebViewFragment baseWebViewFragment) {
        this.fragment = baseWebViewFragment;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(result, "result");
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), 0);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, new ConfirmClickListener(result, 0));
        builder.setOnCancelListener(new CancelListener(result, 2));
        builder.show();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(result, "result");
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), 0);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, new ConfirmClickListener(result, 1));
        // Confirm dialogs add a cancel button, so OK, cancel and dismissing the dialog each have
        // their own listener.
        builder.setNegativeButton(R.string.cancel, new DialogClickListener(result, 2));
        builder.setOnCancelListener(new CancelListener(result, 1));
        builder.show();
        return true;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView,
            ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        BaseWebViewFragment baseWebViewFragment = fragment;
        // Storing the callback replaces any earlier one. The chooser params are not read, so the
        // picker always asks for openable images.
        baseWebViewFragment.filePathCallback = valueCallback;
        baseWebViewFragment.filePickerLauncher.launch(new Intent("android.intent.action.OPEN_DOCUMENT").addCategory("android.intent.category.OPENABLE")
                .setType("image/*"));
        return true;
    }

}
