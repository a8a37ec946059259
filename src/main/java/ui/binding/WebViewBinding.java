/*
 * Abstract binding holder pairing a web view with an included loading layout binding, driven by a
 * StatusViewModel that subclasses apply in setState.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.StatusViewModel;
import com.sysazo.local.sysazo.uicommon.system.web.SafeWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int ZERO;

    public final MultiSectionLayoutBase mLoadingLayout;
    public final SafeWebView mWebView;

    public StatusViewModel mState;

    static {
        ZERO = 0;
    }

    public WebViewBinding(Object obj, View view, MultiSectionLayoutBase multiSectionLayoutBase, SafeWebView safeWebView) {
        // One observable slot is reserved for a subclass to watch a value taken from the state.
        super(obj, view, 1);
        mLoadingLayout = multiSectionLayoutBase;
        mWebView = safeWebView;
    }

    public abstract void setState(StatusViewModel statusViewModel);
}
