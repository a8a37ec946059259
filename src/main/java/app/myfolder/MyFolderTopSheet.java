/*
 * Builds its shared history view model lazily: the constructor only wires producers, and the
 * parent fragment is looked up on the first read of viewModel. That read must therefore happen
 * while the sheet has a parent, as it does in onViewCreated. The country type for each request
 * comes from the sheet's own getViewModel(), read at the moment an event arrives. The request
 * itself is emitted from a coroutine in the shared model's scope.
 */
package app.myfolder;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.combine.FlowExtKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.lanrazo.historyedit.EmitEventCoroutineKt;
import app.lanrazo.historyedit.LanraZoHistoryViewModel;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * This sheet does not own a LanraZoHistoryViewModel. It uses the one stored in its parent fragment
 * and turns each event it observes into a folder-list-edit event on that shared model.
 */
public final class MyFolderTopSheet extends MyFolderTopFragment {
    public static final MyFolderTopSheetCompanion Companion = new MyFolderTopSheetCompanion();
    /**
     * Resolved on the first getValue; it returns the parent store's existing instance of this
     * class, or creates one there, so sheet and parent use one model.
     */
    public final ViewModelLazy viewModel;

    public MyFolderTopSheet() {
        Function0<Fragment> parentFragmentProvider = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                // Throws if the sheet is not hosted inside another fragment; this is the only
                // source of the owner.
                Fragment fragment = MyFolderTopSheet.this.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
                return fragment;
            }
        };
        // NONE means no locking: the owner is cached after the first access, which must come from
        // one thread at a time.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) parentFragmentProvider.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanraZoHistoryViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                // Using the parent's store is what makes the model shared; the sheet's own store
                // plays no part here.
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                // Prefers the parent's default creation extras and falls back to Empty when the
                // parent offers none or returns null.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                boolean isHasDefault = owner instanceof HasDefaultViewModelProviderFactory;
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory hasDefault;
                if (isHasDefault) {
                    hasDefault = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefault = null;
                }

                if (hasDefault != null) {
                    extras = hasDefault.getDefaultViewModelCreationExtras();
                }

                CreationExtras extras2;
                if (extras == null) {
                    extras2 = CreationExtras.Empty.INSTANCE;
                } else {
                    extras2 = extras;
                }

                return extras2;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();

                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }

                ViewModelProvider.Factory factory;
                // Uses the parent's default factory when available; otherwise this sheet's own
                // default factory creates the model inside the parent's store.
                if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = MyFolderTopSheet.this.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Subscribes through the view-lifecycle helper with this sheet as owner; the Unit payload
        // of each event carries no data.
        FlowExtKt.observeInViewLifecycle(((LanraZoHistoryViewModel) this.viewModel.getValue()).events, this, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                LanraZoHistoryViewModel value = (LanraZoHistoryViewModel) MyFolderTopSheet.this.viewModel.getValue();
                // Read at event time, so a country change after onViewCreated shows up in the next
                // request; a null value fails the check below.
                LanraZoCountryType value1 = MyFolderTopSheet.this.getViewModel().getCountryTypeFlow().getValue();
                Objects.requireNonNull(value);
                Intrinsics.checkNotNullParameter(value1, "countryType");
                // Only the country type is supplied; the other LanraZo argument is null.
                LanraZoHistoryEditInputArg.LanraZo spot = new LanraZoHistoryEditInputArg.LanraZo(value1, null);
                LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowFolderListEditEvent event = new LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowFolderListEditEvent(spot);
                // Emission runs in the shared model's scope, so it can finish even if this sheet's
                // view is torn down first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitEventCoroutineKt.emitEventCoroutine(value, event, continuation));
                return Unit.INSTANCE;
            }
        });
    }

    public static final class MyFolderTopSheetCompanion {
    }
}
