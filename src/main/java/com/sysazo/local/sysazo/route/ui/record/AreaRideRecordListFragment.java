/*
 * Shows the ride records for one area as a list on a map screen, driven by a view model built from
 * the navigation arguments. The constructor sets up lazy delegates: the navigation arguments, a
 * view model owned by this fragment and made by an injected assisted factory, and two view models
 * shared through the host activity. onAttach adds a back handler that sends the current
 * bottom-sheet state and achievement list as a result. onViewCreated connects the RecyclerView to
 * the combined list data, listens for results from the detail screen through the back stack's
 * SavedStateHandle, and passes view model events and permission requests to handler objects.
 */
package com.sysazo.local.sysazo.route.ui.record;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import app.moverecord.ui.AreaRideRecordDetailNavDirections;
import app.moverecord.ui.AreaRideRecordListFilterAction;
import app.moverecord.ui.AreaRideRecordListFragmentArgs;
import app.moverecord.ui.AreaRideRecordListObserver;
import app.moverecord.ui.AreaRideRecordListPermissionHandler;
import app.moverecord.ui.AreaRideRecordListViewModel;
import app.moverecord.ui.BaseAreaRideRecordListFragment;

import app.ui.binding.BottomSheetState;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementData;
import app.databinding.MapPartsOperationBinding;
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordListInputArg;
import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import app.ui.list.ListDividerDecoration;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;

import java.util.List;


import com.xwray.groupie.GroupieAdapter;


import app.map.control.MapInitOption;
import app.map.control.MapPartsVisibility;

import androidx.navigation.fragment.FragmentKt;

import app.navigation.result.AreaRideRecordDetailNavResult;
import app.navigation.result.AreaRideRecordListNavResult;

import app.di.GroupieUpdateObserver;

import congestion.ui.UiMarker;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class AreaRideRecordListFragment extends BaseAreaRideRecordListFragment implements UiMarker, FragmentValueSender, FragmentKeyedSender {
    /**
     * Reads the fragment's arguments Bundle into AreaRideRecordListFragmentArgs on the first
     * getArgsViewModel call and keeps that value for later calls.
     */
    public final NavArgsLazy argsViewModel$delegate;
    public final ViewBindingProperty bindingDelegate$delegate;
    /**
     * Uses the host activity's store, so fragments of the same activity share this instance
     * instead of each creating its own.
     */
    public final ViewModelLazy locationSettingViewModel$delegate;
    public final ViewModelLazy mainViewModel$delegate;
    /**
     * Injected assisted factory. Only the main view model's factory producer reads it, so it must
     * be assigned before the first getMainViewModel call, or that call throws an
     * uninitialized-property exception.
     */
    public AreaRideRecordListViewModel.AreaRideRecordListAssistedFactory viewModelFactory;
    public final AreaRideRecordDetailNavDirections.Companion screenKey = AreaRideRecordDetailNavDirections.Companion;
    /**
     * Returned by getOption, so every caller gets this same instance.
     */
    public final MapInitOption selectionConfig = new MapInitOption(false, false, null, false, true, true, true, 57);
    /**
     * Returned by getLayerOptions, so every caller gets this same instance.
     */
    public final MapPartsVisibility displayConfig = new MapPartsVisibility(false, false, false, false, false, 761);
    public final ViewModelLazy activityRecognitionViewModel$delegate;
    /**
     * Property metadata that getBinding passes to the view-binding delegate's getValue.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AreaRideRecordListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteAreaRideRecordListFragmentBinding;", 0))};

    public AreaRideRecordListFragment() {
        super(R.layout.route_area_ride_record_list_fragment);
        this.argsViewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AreaRideRecordListFragmentArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = AreaRideRecordListFragment.this;
                Bundle result = fragment.getArguments();
                // Fails fast with the fragment in the message, because the args delegate cannot
                // build anything without a Bundle.
                if (result == null) {
                    throw new IllegalStateException(new StringBuilder().append("Fragment ").append(fragment).append(" has null arguments").toString());
                }
                return result;
            }
        });
        final AreaRideRecordListViewModel.AreaRideRecordListFactoryImpl companion = AreaRideRecordListViewModel.Companion;
        // Creates the view model from the injected factory and the input argument. Creating the
        // view model therefore also parses the navigation arguments, and it throws if they are
        // missing.
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                AreaRideRecordListFragment fragment = AreaRideRecordListFragment.this;
                AreaRideRecordListViewModel.AreaRideRecordListAssistedFactory factory = fragment.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                AreaRideRecordListInputArg input = fragment.getArgsViewModel().input;
                return companion.create(factory, input);
            }
        };
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return AreaRideRecordListFragment.this;
            }
        };
        // Resolves the store owner once, then reuses it for both the store and the extras
        // producers; NONE mode uses no locking.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // The owner is this fragment, so the view model lives in the fragment's own store and is
        // cleared together with the fragment.
        this.mainViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AreaRideRecordListViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory factoryOwner;
                // A Fragment implements HasDefaultViewModelProviderFactory, so this branch
                // supplies the fragment's default extras. CreationExtras.Empty is used only when
                // no owner or extras are available.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
        }, factoryProducer);
        this.locationSettingViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return AreaRideRecordListFragment.this.requireActivity().getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return AreaRideRecordListFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return AreaRideRecordListFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        });
        // Set up the same way as the location-settings view model above: the activity supplies the
        // store, the extras and the factory.
        this.activityRecognitionViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivityRecognitionPermissionViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return AreaRideRecordListFragment.this.requireActivity().getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return AreaRideRecordListFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return AreaRideRecordListFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        });
        // BIND attaches the binding to the view already inflated from the layout given to the
        // superclass constructor, rather than inflating a new one.
        this.bindingDelegate$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapPartsOperationBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final MapInitOption getOption() {
        return this.selectionConfig;
    }

    @Override
    public final MapPartsVisibility getLayerOptions() {
        return this.displayConfig;
    }

    /**
     * Its first call triggers the lazy parse; NavArgsLazy returns the cached args after that.
     */
    public final AreaRideRecordListFragmentArgs getArgsViewModel() {
        return (AreaRideRecordListFragmentArgs) this.argsViewModel$delegate.getValue();
    }

    /**
     * Taken from the fragment's view through the delegate, so it is intended for use between
     * onViewCreated and the destruction of the view.
     */
    public final MapPartsOperationBinding getBinding() {
        return (MapPartsOperationBinding) this.bindingDelegate$delegate.getValue(this, properties[0]);
    }

    @Override
    public final Object getDirections() {
        return this.screenKey;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void sendToRequestCode(Fragment receiver, int code, boolean force, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, receiver, code, force, block);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, block);
    }

    /**
     * The cast requires an AreaRideRecordListNavResult; any other result type throws
     * ClassCastException before the helper runs.
     */
    @Override
    public final void sendResultWithKey(Fragment receiver, Object result, Integer parentId, String subKey) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, receiver, (AreaRideRecordListNavResult) result, parentId, subKey);
    }

    /**
     * Uses the same cast as sendResultWithKey, but the helper receives only the receiver and not
     * this sender.
     */
    @Override
    public final void sendResult(Fragment receiver, Object result, Integer parentId, boolean skipLifecycle, String subKey) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(receiver, (AreaRideRecordListNavResult) result, parentId, skipLifecycle, subKey);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Registering with this fragment as the lifecycle owner means the callback works only
        // while the fragment is started, and it is removed when the fragment is destroyed. Enabled
        // is true, so it takes each back press while active.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                AreaRideRecordListFragment areaRideRecordListFragment = AreaRideRecordListFragment.this;
                // Both values are read at the moment back is pressed, so the result holds whatever
                // state the list shows then.
                BottomSheetState state = areaRideRecordListFragment.getMainViewModel().bottomSheetState.getValue();
                List<MyMoveAchievementData> list = AreaRideRecordListFragment.this.getMainViewModel().achievements.getValue();
                // The fragment is both sender and receiver. The trailing mask and nulls let the
                // helper fill in its defaults for parentId, the lifecycle flag and subKey.
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(areaRideRecordListFragment, areaRideRecordListFragment, new AreaRideRecordListNavResult(state, list), null, false, null, 14, null);
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without a lifecycle owner, data-binding expressions would not observe LiveData; the
        // view's owner stops those updates when the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        // A fresh adapter is made on each view creation, so a recreated view never keeps items
        // from an earlier adapter.
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // Each new combined value is pushed into the adapter, and only while the view lifecycle is
        // active.
        getMainViewModel().combined.observe(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter, this, 16));
        // The key comes from the detail result class, so it must match the key the detail screen
        // uses when it writes its result into this entry's SavedStateHandle.
        String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(AreaRideRecordDetailNavResult.class));
        NavBackStackEntry curr = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        Flow resultFlow = null;
        SavedStateHandle savedStateHandle;
        // If there is no current back stack entry, no handle is found and detail results are never
        // observed for this view.
        if (curr != null) {
            savedStateHandle = curr.getSavedStateHandle();
        } else {
            savedStateHandle = null;
        }
        if (savedStateHandle != null) {
            Flow liveDataFlow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(key));
            // filterNotNull passes only non-null values, so the observer never gets an empty entry
            // for the key.
            resultFlow = FlowKt.filterNotNull(liveDataFlow);
        }
        if (resultFlow != null) {
            // The observer gets the handle and key along with each result, and it runs only during
            // the view lifecycle.
            FlowExtKt.observeInViewLifecycle(resultFlow, this, new AreaRideRecordListObserver(savedStateHandle, key, this));
        }
        // One-off view model events go to the filter-action handler while the view is active.
        FlowExtKt.observeInViewLifecycle(getMainViewModel().eventsFlow, this, new AreaRideRecordListFilterAction(this));
        // Permission requests from the view model go to the permission handler, which works with
        // this fragment.
        FlowExtKt.observeInViewLifecycle(getMainViewModel().getPermissionFlow(), this, new AreaRideRecordListPermissionHandler(this));
        // Setting the binding variables after the observers means layout expressions see the same
        // view model that feeds the list.
        getBinding().setItem(getMainViewModel());
        getBinding().setViewModel(getMapPartsViewModel());
        // The title comes from the area name in the navigation input, so it stays fixed for the
        // life of the view.
        getBinding().titleText.setText(getArgsViewModel().input.getAreaName());
    }

    /**
     * The first call builds the view model through factoryProducer, so viewModelFactory and the
     * arguments must both be ready by then.
     */
    public final AreaRideRecordListViewModel getMainViewModel() {
        return (AreaRideRecordListViewModel) this.mainViewModel$delegate.getValue();
    }
}
