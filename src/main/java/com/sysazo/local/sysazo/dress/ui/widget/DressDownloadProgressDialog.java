/*
 * Shows a Material alert dialog that reports the download progress of one dress product, using the
 * product id, resource URL and name from the navigation arguments. The view model is created
 * lazily through the provider lambdas in this package, which all share one lazy owner that
 * resolves to this fragment. Once the view exists, the binding root is placed into the dialog and
 * the repository's progress flow is collected in the view model's scope. One-off events from the
 * view model are handled by DownloadResultHandler while the view is alive. Results go back to the
 * caller as DownloadEvent values through FragmentKeyedSender.
 */
package com.sysazo.local.sysazo.dress.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import dress.databinding.DressProgressBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dress.widget.DownloadEvent;
import app.dress.widget.DownloadProgressInitJob;
import app.dress.widget.DownloadResultHandler;
import app.dress.widget.DressDownloadBaseFragment;
import app.dress.widget.DressDownloadProgressDialogArgs;

import androidx.navigation.NavArgsLazy;
import app.result.CallResult;

import kotlinx.coroutines.flow.FlowKt;

import app.combine.FlowExtKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.fragment.result.FragmentKeyedSender;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModelKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class DressDownloadProgressDialog extends DressDownloadBaseFragment implements FragmentKeyedSender {

    // Metadata of the delegated "binding" property, handed to the view binding delegate.
    public static final KProperty<Object>[] properties;

    public static final DressDownloadProgressDialog.Companion Companion;

    /**
     * The binding is attached reflectively to the fragment's existing view rather than inflated.
     * It is read through getBinding with properties[0].
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DressProgressBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Arguments are parsed from the fragment's Bundle on access. FragmentArgumentsProvider throws
     * IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DressDownloadProgressDialogArgs.class), new FragmentArgumentsProvider(this));

    public final ViewModelLazy viewModel$delegate;

    static {
        KProperty[] delegatedProperties = new KProperty[1];
        delegatedProperties[0] = new PropertyReference1Impl(DressDownloadProgressDialog.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/dress/databinding/DressDownloadDialogProgressBinding;", 0);
        properties = delegatedProperties;
        Companion = new DressDownloadProgressDialog.Companion();
    }

    public DressDownloadProgressDialog() {
        super(com.sysazo.local.sysazo.R.layout.dress_download_dialog_progress);

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE gives an unsynchronized lazy, so it assumes single-thread
        // access. The store, extras and factory providers share it, so all three resolve to this
        // same fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));

        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DressDownloadProgressViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new DefaultCreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void sendResult(Fragment $this$sendResult, Object obj, Integer $this$sendResultFor, boolean isWithLifecycle, String str) {
        // obj must be a DownloadEvent or the cast throws ClassCastException; delivery is handed to
        // sendWithLifecycle with the flags unchanged.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle($this$sendResult, (DownloadEvent)obj, $this$sendResultFor, isWithLifecycle, str);
    }

    @Override
    public final void sendResultWithKey(Fragment $this$sendResultWithCallback, Object obj, Integer $this$sendResultWithCallbackFor, String str) {
        // Unlike sendResult, this passes the dialog itself as the sender to sendWhenViewCreated.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, $this$sendResultWithCallback, (DownloadEvent)obj, $this$sendResultWithCallbackFor, str);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), com.sysazo.local.sysazo.R.style.Dress_Widget_Sysazo_AlertDialog);
        // The dialog is created without content because the binding does not exist yet;
        // onViewCreated sets the bound view on it.
        return builder.create();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Giving the binding the view lifecycle owner lets LiveData bound in the layout, such as
        // the progress value, update views only while the view exists.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        Dialog $this$apply$iv = getDialog();
        if ($this$apply$iv != null) {
            // Only an AlertDialog can take the view; any other dialog type is left without
            // content.
            AlertDialog alertDialog = (AlertDialog)((!($this$apply$iv instanceof AlertDialog) ? null : $this$apply$iv));
            if (alertDialog != null) {
                alertDialog.setView(this.getBinding().getRoot());
            }
        }

        // Collect the download progress in the view model's scope and keep the job there.
        DressDownloadProgressViewModel viewModel = this.getViewModel();
        String productId = this.getArgs().productId;
        String resourceUrl = this.getArgs().resourceUrl;
        Flow progress = viewModel.repository.observeDressProgress(productId, resourceUrl);
        DownloadProgressInitJob onProgress = new DownloadProgressInitJob(viewModel);
        // The view model outlives the view, so a collector from an earlier onViewCreated may still
        // be running. Cancelling it first keeps one collector per view model.
        Job previousJob = viewModel.collectJob;
        if (previousJob != null) {
            previousJob.cancel((CancellationException) null);
        }
        // Each CallResult from the repository is passed to DownloadProgressInitJob. The job lives
        // in the view model scope, so it keeps running across view recreation and stops when the
        // view model is cleared.
        viewModel.collectJob = FlowKt.launchIn(FlowKt.onEach(progress, (Function2) (value, continuation) -> onProgress.invoke((CallResult) value, (Continuation) continuation)), ViewModelKt.getViewModelScope(viewModel));
        FlowExtKt.observeInViewLifecycle(this.getViewModel().eventFlow, this, new DownloadResultHandler(this));
        this.getBinding().setViewModel(this.getViewModel());
        this.getBinding().setMessage(this.getArgs().productName);
    }

    public final DressProgressBinding getBinding() {
        return (DressProgressBinding)this.binding$delegate.getValue(this, properties[0]);
    }

    public final DressDownloadProgressDialogArgs getArgs() {
        return (DressDownloadProgressDialogArgs) this.args$delegate.getValue();
    }

    public final DressDownloadProgressViewModel getViewModel() {
        return (DressDownloadProgressViewModel) this.viewModel$delegate.getValue();
    }

    public static final class Companion {}

}
