/*
 * Shows a web page as one Groupie list row. bind attaches the lifecycle owner, gives the row a new
 * StatusViewModel, sets up a StatusWebViewClient that reports into that model, and loads the
 * item's uri. The row is bound through data binding on the row layout. Any two WebContentItem
 * instances count as the same item with the same content, whatever their uri, so list diffing
 * keeps an existing row instead of replacing it.
 */
package app.webview;

import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;


import ui.binding.WebViewBinding;

import app.ui.listitem.StatusViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;

public final class WebContentItem extends BindableItem {

    public final Uri uri;

    @Nullable
    public final LifecycleOwner lifecycleOwner;

    public WebContentItem(Uri uri, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // True for every WebContentItem, regardless of uri.
        return other instanceof WebContentItem || equals(other);
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        WebViewBinding b = (WebViewBinding) binding;
        Intrinsics.checkNotNullParameter(b, "binding");
        b.setLifecycleOwner(this.lifecycleOwner);
        // A new status model on each bind resets the row's displayed status before the page load
        // starts.
        StatusViewModel uiModel = new StatusViewModel(null, 1, null);
        b.setState(uiModel);
        WebView webView = b.mWebView;
        // Overview mode with a wide viewport lays the page out at its own viewport width and zooms
        // out to fit the row.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The client must be set before loadUrl so the status model sees this load's events.
        webView.setWebViewClient(new StatusWebViewClient(uiModel));
        b.mWebView.loadUrl(this.uri.toString());
    }

    @Override
    public final int getLayout() {
        return R.layout.result_around_media_content_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = WebViewBinding.ZERO;
        // Binds the existing row view to its generated data-binding class, which bind later casts
        // to WebViewBinding.
        WebViewBinding webViewBinding = (WebViewBinding) DataBindingUtil.bind(view);
        return webViewBinding;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any WebContentItem counts as unchanged content, so a new uri alone does not trigger a
        // rebind through diffing.
        return other instanceof WebContentItem || super.hasSameContentAs(other);
    }
}
