/*
 * Shows a web page inside a fragment. The constructor sets up lazy navigation args, a
 * WebViewViewModel whose factory reads those args, a view binding and two activity-result
 * launchers, and onAttach adds a back handler that walks the WebView history first. onViewCreated
 * binds the view model to the layout, observes its events, and then picks how to load content from
 * the input argument's type: URL, legacy path, raw HTML, or a typed page with post data for some
 * pages. Subclasses supply the navigation targets and the purchase-result handling.
 * viewModelFactory must be assigned, and arguments set, before the view model or args are first
 * read.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import androidx.lifecycle.ViewModelKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.billing2.PurchaseResultParcelable;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.collections.builders.MapBuilder;

import app.callback.CallbackDispatcher;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.Lazy;
import kotlin.Unit;


import ui.binding.FrameItemBinding;



import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import kotlin.LazyKt;

import androidx.navigation.NavArgsLazy;

import app.navigation.page.Page;

import kotlin.reflect.KProperty;

import app.link.LinkResolver;

import kotlin.sequences.SequencesKt;


import app.combine.FragmentDialogs;
import app.combine.DefaultCreationExtrasProvider;
import app.combine.FlowExtKt;
import app.combine.OwnerLookup;
import app.trafficinfo.nav.ViewModelStoreOwnerProducer;

import androidx.core.view.ViewGroupKt;

import app.webview.EmitEventCoroutine;
import app.webview.HiltWebFragmentBase;
import app.webview.WebBackHandler;
import app.webview.WebCommandHandler;
import app.webview.WebLoadRequest;
import app.webview.WebViewFragmentArgs;
import app.webview.WebViewInitializeCoroutineKt;
import app.webview.WebViewInitializer;
import app.webview.WebViewLoadHtmlCoroutineKt;
import app.webview.WebViewViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public abstract class BaseWebViewFragment extends HiltWebFragmentBase {
    /**
     * Property references for the delegated fields. Index 0 is the binding reference that
     * getBinding passes to ViewBindingProperty.getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Must be assigned before getViewModel is first called. ViewModelProvider reads it when the
     * lazy view model is created and throws if it is still unassigned.
     */
    public WebViewViewModel.WebViewViewModelFactory viewModelFactory;
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * The args are parsed from the arguments bundle through ArgumentsProvider on the first getArgs
     * call. A missing bundle therefore shows up as IllegalStateException at that point, not at
     * construction.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WebViewFragmentArgs.class),
            new ArgumentsProvider(this));
    /**
     * Created on first getViewModel. The factory producer passes viewModelFactory and the args'
     * input to the assisted factory.
     */
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;
    /**
     * Delivers activity results to PurchaseResultHandler, which forwards them to the subclass's
     * handleResult.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    public final ActivityResultLauncher<Intent> filePickerLauncher;

    static {
        // One slot only, for the binding property that getBinding reads.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(BaseWebViewFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/uicommon/databinding/FragmentWebviewBinding;", 0);
        properties[0] = bindingReference;
        delegatedProperties = properties;
    }

    public BaseWebViewFragment() {
        super(R.layout.fragment_webview);
        WebViewViewModel.Companion viewModelCompanion = WebViewViewModel.Companion;
        ViewModelProvider factoryProducer = new ViewModelProvider(viewModelCompanion, this);
        OwnerLookup ownerProducer = new OwnerLookup(this, 0);
        // The store owner is computed once on first use, with no synchronization. The same lazy
        // feeds both the owner lookup and the default creation extras, so both refer to the same
        // owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(ownerProducer));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WebViewViewModel.class), new OwnerLookup(ownerLazy, 1),
                new DefaultCreationExtrasProvider(ownerLazy), factoryProducer);
        // Binds FrameItemBinding by reflection to the fragment's existing view, so it is usable
        // only while that view exists.
        binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, FrameItemBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        PlayBillingActivity.PlayBillingIntents billingCompanion = PlayBillingActivity.Companion;
        // PlayBilling画面の結果を受け取る
        final class PurchaseResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PurchaseResultParcelable result = (PurchaseResultParcelable) o;
                // The dispatcher must hand over a non-null PurchaseResultParcelable; a null fails
                // this check before handleResult runs.
                Intrinsics.checkNotNullParameter(result, "it");
                BaseWebViewFragment fragment = BaseWebViewFragment.this;
                // The args' fromNavigation flag becomes popOnComplete, so the same purchase result
                // can pop or keep the screen depending on the arguments.
                fragment.handleResult(result, fragment.getArgs().getFromNavigation());
                return Unit.INSTANCE;
            }

            public PurchaseResultHandler() {
                super(1);
            }
        }
        PurchaseResultHandler resultHandler = new PurchaseResultHandler();
        Objects.requireNonNull(billingCompanion);
        // Launchers are registered in the constructor because AndroidX only allows
        // registerForActivityResult before the fragment reaches STARTED; registering later throws
        // IllegalStateException.
        ActivityResultLauncher launcher = registerForActivityResult(new StartActivityForResult(),
                new CallbackDispatcher(resultHandler, 22));
        Intrinsics.checkNotNullExpressionValue(launcher,
                "fragment.registerForActi\u2026ion(result)\n            }");
        resultLauncher = launcher;
        ActivityResultLauncher pickerLauncher = registerForActivityResult(new StartActivityForResult(),
                new CallbackDispatcher(this, 23));
        Intrinsics.checkNotNullExpressionValue(pickerLauncher,
                "registerForActivityResul\u2026)\n            }\n        }");
        filePickerLauncher = pickerLauncher;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The callback is tied to this fragment's lifecycle: it is active only while the fragment
        // is at least STARTED and is removed on destroy. Because it is enabled from the start, it
        // takes every back press while active.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                WebView webView = BaseWebViewFragment.this.getWebView();
                // Back first steps back through the page history, as long as a view exists and the
                // WebView has somewhere to go back to.
                if (BaseWebViewFragment.this.getView() != null && webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else if (!app.util.UtilsKt.hasBackStackEntries(BaseWebViewFragment.this)) {
                    Activity activity = BaseWebViewFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A lifecycle owner is needed so observable values bound in the layout update only while
        // the view lifecycle is active.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        /* タイトルがある場合は、タイトルを表示する */
        if (getArgs().getInput().getTitle() != null) {
            FragmentDialogs.setActionBarSubtitle(this, getArgs().getInput().getTitle());
        }
        // View model events go to WebCommandHandler. Collection follows the view lifecycle, so it
        // stops when the view is destroyed and starts again with a new view.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new WebCommandHandler(this));
        // A fragment result posted under "key_success_login" runs WebBackHandler.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "key_success_login", (key, bundle) -> (Unit) new WebBackHandler(this).invoke());
        // Exposes the view model to the layout's binding expressions.
        getBinding().setItem(getViewModel());
        // The loading layout observes the page's loading, error and empty states.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        WebViewViewModel model = getViewModel();
        WebViewInputArg input = model.input;
        // Loading is chosen by the concrete input type. An input that matches none of these four
        // branches loads nothing.
        if (input instanceof WebViewInputArg.UrlInputArg) {
            // Uri.parse does not validate the string, so a malformed URL still reaches
            // loadWebViewWithHeader as a Uri.
            Uri parse = Uri.parse(((WebViewInputArg.UrlInputArg) input).url);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
            model.loadWebViewWithHeader(parse);
        } else if (input instanceof WebViewInputArg.LegacyPathInputArg) {
            // A legacy path is turned into a full Uri by the view model's LinkResolver before
            // loading.
            LinkResolver schemeHandler = model.schemeHandler;
            String path = ((WebViewInputArg.LegacyPathInputArg) input).path;
            Objects.requireNonNull(schemeHandler);
            Intrinsics.checkNotNullParameter(path, "path");
            model.loadWebViewWithHeader(schemeHandler.buildUri(path));
        } else if (input instanceof WebViewInputArg.HtmlInputArg) {
            // Raw HTML is not loaded here. It is wrapped in an InputAction and emitted through the
            // view model inside its scope.
            WebLoadRequest.LoadHtml request = new WebLoadRequest.LoadHtml(((WebViewInputArg.HtmlInputArg) input).html);
            WebViewViewModel.WebViewAction.InputAction action = new WebViewViewModel.WebViewAction.InputAction(request);
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmitEventCoroutine(model, action).run(continuation));
        } else if (input instanceof WebViewInputArg.PageInputArg) {
            WebViewInputArg.PageInputArg pageInputArg = (WebViewInputArg.PageInputArg) input;
            Page pageType = pageInputArg.pageType;
            // A page that carries its own post data gets its URL from the typed page and is loaded
            // with that data on the view model's dispatcher.
            if (pageType instanceof Page.PostDataHolder) {
                Uri buildUri = model.schemeHandler.buildTypedUri(pageType);
                String postData = ((Page.PostDataHolder) pageInputArg.pageType).getPostData();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcher, CoroutineStart.DEFAULT,
                        (scope, continuation) -> WebViewLoadHtmlCoroutineKt.loadHtmlDataWithContent(model, buildUri, postData, continuation));
            } else if (pageType instanceof Page.PostDataMapOpinion) {
                Page.PostDataMapOpinion postDataMapOpinion = (Page.PostDataMapOpinion) pageType;
                MapBuilder<String, String> queryParams = new MapBuilder<>();
                queryParams.put("target_point.type", "PLACE");
                queryParams.put("target_point.lat", String.valueOf(postDataMapOpinion.location.getLatitude()));
                queryParams.put("target_point.lon", String.valueOf(postDataMapOpinion.location.getLongitude()));
                Uri screenShotUri = postDataMapOpinion.screenshotImageUri;
                // The capture field is added only when a screenshot Uri exists and the repository
                // returns a bitmap for it; otherwise the form has just the three target_point
                // fields.
                if (screenShotUri != null) {
                    Bitmap bitmap = model.screenshotRepository.load(screenShotUri);
                    if (bitmap != null) {
                        // 300x600に収まるように縮小する
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // The smaller ratio keeps the aspect ratio within 300x600. For example,
                        // 1080x1920 gives min(0.278, 0.3125) = 0.278, so about 300x533; 100x100
                        // gives min(3, 6) = 3, so 300x300.
                        float scale = Math.min((float) 300 / width, (float) 600 / height);
                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale);
                        // Passing true applies filtering while the matrix scales the image.
                        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        Intrinsics.checkNotNullExpressionValue(scaled,
                                "createBitmap(this, 0, 0,\u2026tureHeight, matrix, true)");
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, and Android ignores the quality value for it.
                        scaled.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        // Flag value 2 is Base64.NO_WRAP, so the encoded image has no line breaks
                        // inside the field value.
                        queryParams.put("capture", Base64.encodeToString(stream.toByteArray(), 2));
                    }
                }
                queryParams.build();
                // Each entry is rendered by its toString and joined with "&", with no prefix, no
                // suffix and no length limit. The string is then wrapped in OpinionInformation to
                // produce the post body.
                String query = CollectionsKt.joinToString(queryParams.entrySet(), "&", "", "", -1, "...", null);
                String postData = new OpinionInformation(query).toQueryString();
                Uri buildUri = model.schemeHandler.buildTypedUri(pageInputArg.pageType);
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcher, CoroutineStart.DEFAULT,
                        (scope, continuation) -> WebViewLoadHtmlCoroutineKt.loadHtmlDataWithContent(model, buildUri, postData, continuation));
            } else {
                // Any other page is loaded from its typed Uri with headers and no post data.
                model.loadWebViewWithHeader(model.schemeHandler.buildTypedUri(pageType));
            }
            // The initializer is launched for every page input, including both post-data branches.
            // It is started after, not awaited by, the load launched above.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewInitializer(model, input, null));
            Page currentPageType = pageInputArg.pageType;
            // Only PostDataOpinion and OpinionTop trigger this extra event.
            if (currentPageType instanceof Page.PostDataOpinion
                    || Intrinsics.areEqual(currentPageType, Page.OpinionTop.INSTANCE)) {
                // Only for PostDataOpinion and OpinionTop does a second initialization coroutine
                // run in the view model scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WebViewInitializeCoroutineKt.initialize(model, scope, continuation));
            }
        }
    }

    /**
     * Returns the first SafeWebView child of the binding container, or null when there is none.
     * The sequence is lazy and stops at the first match.
     */
    public final SafeWebView getWebView() {
        FrameLayout container = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(container, "binding.container");
        return (SafeWebView) SequencesKt.firstOrNull(
                SequencesKt.filter(ViewGroupKt.getChildren(container), SafeWebViewPredicate.INSTANCE));
    }

    /**
     * 戻る処理
     */
    public abstract void popBack();

    /**
     * Reads through the delegated ViewBindingProperty using the stored property reference.
     */
    public final FrameItemBinding getBinding() {
        return (FrameItemBinding) binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * The first call parses the arguments bundle, so arguments must be set by then.
     */
    public final WebViewFragmentArgs getArgs() {
        return (WebViewFragmentArgs) args.getValue();
    }

    /**
     * The first call builds the view model through ViewModelProvider, which requires
     * viewModelFactory to be assigned.
     */
    public final WebViewViewModel getViewModel() {
        return (WebViewViewModel) viewModel.getValue();
    }

    /**
     * PlayBilling処理結果の受信処理
     */
    public abstract void handleResult(PurchaseResultParcelable result, boolean popOnComplete);

    /**
     * 認証画面への遷移
     */
    public abstract void navigateToLogin();

    /**
     * ログアウト画面への遷移
     */
    public abstract void navigateToLogout();

    /**
     * メイン画面への遷移
     */
    public abstract void navigateToMain();

    /**
     * WebViewInputArgを指定して遷移
     */
    public abstract void navigateToWebView(WebViewInputArg input);
}
