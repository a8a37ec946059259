/*
 * Shows a non-cancelable Material alert dialog whose content is the bound progress layout, for the
 * SelvoNexAreaData in its navigation arguments. Each time the view is created, the area data is
 * stored on the view model. A flow is then built from the repository's observeSelvoNexAreaCount
 * for that area, and each CallResult is fed to SelvoNexProgressCollector. That flow is collected
 * in the view model scope, with the job kept on the view model. View model events go to
 * SelvoNexProgressStateHandler while the view lives, and results leave through FragmentKeyedSender
 * helpers as a Pair.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.widget.progress;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.databinding.SelvoNexProgressBaseBinding;
import app.fragment.result.FragmentKeyedSender;
import app.obnozo.HiltDialogFragment;
import app.obnozo.SelvoNexProgressCollector;
import app.obnozo.SelvoNexProgressDialogArgs;
import app.obnozo.SelvoNexProgressStateHandler;
import selvonex.SelvoNexRepository;
import app.combine.FlowExtKt;
import app.usecase.SelvoNexUseCase;

import kotlinx.coroutines.Job;

import androidx.navigation.NavArgsLazy;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.Pair;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.ViewModelKt;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class SelvoNexProgressDialog extends HiltDialogFragment implements FragmentKeyedSender {

    public static final Companion Companion = new Companion();

    /**
     * Created on the first getViewModel() call through FactoryProvider, which resolves to the
     * dialog's default factory.
     */
    public final ViewModelLazy viewModel;

    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SelvoNexProgressBaseBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * The Bundle is parsed on first access and shared by onViewCreated and the binding setup.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SelvoNexProgressDialogArgs.class), new ArgumentsLookup(this));

    public SelvoNexProgressDialog() {
        super(com.sysazo.local.sysazo.R.layout.route_selvonex_dialog_rail_map_progress);
        // The store, extras and factory suppliers share one owner lazy that resolves to this
        // dialog. Nothing is instantiated until the view model is first read.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SelvoNexProgressViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }

    @Override
    public final void sendResult(Fragment to,
                                 Object result,
                                 Integer requestCode,
                                 boolean whenViewCreated,
                                 String key) {
        // The result is cast to Pair, so a non-null result of another type throws
        // ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(to, (Pair) result, requestCode, whenViewCreated, key);
    }

    @Override
    public final void sendResultWithKey(Fragment to,
                                        Object result,
                                        Integer requestCode,
                                        String key) {
        // Unlike sendResult, this passes the dialog itself to the helper as the sender.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, to, (Pair) result, requestCode, key);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is created without content; the binding root is attached to it in
        // onViewCreated.
        return (Dialog) (new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.requireContext(), com.sysazo.local.sysazo.R.style.Route_SelvoNex_Widget_Sysazo_AlertDialog)).create();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Only an AlertDialog receives the binding root as its view. onCreateDialog returns
            // one from MaterialAlertDialogBuilder.create().
            AlertDialog alertDialog = (AlertDialog) (!(dialog instanceof AlertDialog) ? null : dialog);
            if (alertDialog != null) {
                alertDialog.setView(this.getBinding().getRoot());
            }
        }

        // エリアデータの監視ジョブを開始
        SelvoNexProgressViewModel model = this.getViewModel();
        SelvoNexAreaData areaData = this.getArgs().areaData;
        // Overwritten from the arguments on every view creation, before the collection below
        // starts.
        model.areaData = areaData;
        SelvoNexUseCase useCase = model.selvoNexUseCase;
        SelvoNexRepository repository = useCase.getRepository();
        // flowOn moves the upstream count observation into the context given by
        // repository.getScope(), while collection itself runs in the view model scope.
        Flow areaFlow = FlowKt.flowOn(repository.dataSource.observeSelvoNexAreaCount(areaData), repository.getScope());
        SelvoNexProgressCollector collector = new SelvoNexProgressCollector(model, areaData);
        // Each emission is cast to CallResult and handed to the collector before it passes
        // downstream.
        Flow progressFlow = FlowKt.onEach(areaFlow, (value, continuation) -> collector.invoke((app.result.CallResult) value, continuation));
        // The started job is kept in model.job. Every onViewCreated call cancels the previous
        // collection before starting another and replacing that stored reference.
        Job previousJob = model.job;
        if (previousJob != null) {
            previousJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // distinctUntilChanged sits after onEach, so the collector still sees every emission,
        // repeats included. The job lives in viewModelScope and outlives the view until the next
        // onViewCreated or the view model is cleared.
        model.job = FlowKt.launchIn(FlowKt.distinctUntilChanged(progressFlow), ViewModelKt.getViewModelScope(model));

        FlowExtKt.observeInViewLifecycle(this.getViewModel().events, this, new SelvoNexProgressStateHandler(this));
        this.getBinding().setViewModel(this.getViewModel());
        // The status text is the area's map name, and visibility follows its hasUpdate flag.
        this.getBinding().setStatusText(this.getArgs().areaData.getMapName());
        this.getBinding().setVisible(this.getArgs().areaData.getHasUpdate());
        // Back presses and outside touches no longer dismiss the dialog, so it has to be closed
        // from code.
        setCancelable(false);
    }

    public final SelvoNexProgressDialogArgs getArgs() {
        return (SelvoNexProgressDialogArgs) args.getValue();
    }

    public final SelvoNexProgressBaseBinding getBinding() {
        // Valid only while the view exists, since the binding is bound to the dialog's view.
        return (SelvoNexProgressBaseBinding) binding.getValue(this, $$delegatedProperties[0]);
    }

    public final SelvoNexProgressViewModel getViewModel() {
        // The first call creates the view model; later calls return the stored instance.
        return (SelvoNexProgressViewModel) viewModel.getValue();
    }

    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        // Single property reference used as index 0 by getBinding().
        $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(SelvoNexProgressDialog.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteRailmapDialogRailMapProgressBinding;", 0)};
    }

    public static final class Companion {

        private Companion() {
        }

    }
}
