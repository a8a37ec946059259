/*
 * Runs the around bottom sheet inside a parent fragment. It sets up two lazy view models and a
 * view binding created by reflection. One view model is stored in this fragment's own
 * ViewModelStore; the other is stored in the parent fragment's store, so both read the same
 * MapTopViewModel. onViewCreated attaches a GroupieAdapter to the sheet's recycler view, then
 * routes the around view model's article list, tag list and refresh flows to a mapper, a renderer
 * and an event handler for the view's lifetime. Navigation calls go through the
 * FragmentValueSender helper, with MapTopFragmentDirections.Companion as the directions.
 */
package app.maptop.around;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.xwray.groupie.GroupieAdapter;
import app.combine.FlowExtKt;
import app.databinding.MapTopBottomSheetAroundBinding;
import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import maptop.MapTopViewModel;
import maptop.MapTopFragmentDirections;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;




import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class MapTopAroundSheetFragment extends BaseAroundFragment implements FragmentValueSender {

    /**
     * Holds the property reference for binding. getBinding passes entry 0 to the binding delegate,
     * so the array must keep that slot.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MapTopAroundSheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentMapTopAroundBinding;", 0);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Resolved from the parent fragment's store, so it is the same instance the parent gets from
     * that store for this class.
     */
    public final ViewModelLazy mapTopViewModel;
    public final MapTopFragmentDirections.Companion companion = MapTopFragmentDirections.Companion;
    /**
     * Binds the fragment's existing view rather than inflating a new one, per CreateMethod.BIND.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Scoped to this fragment, so it lives as long as this fragment's ViewModelStore.
     */
    public final ViewModelLazy aroundViewModel;

    @Override
    public final Object getDirections() {
        return companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 function1) {
        // Both send methods forward to the shared helper with this fragment as the sender and add
        // no logic of their own.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions transactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, transactionOp, function1);
    }

    public MapTopAroundSheetFragment() {
        super();
        final Function0 ownerProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                return MapTopAroundSheetFragment.this;
            }
        };
        // Resolves the owner once. NONE does no locking, so two threads reading it at the same
        // time could each run the producer.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // Nothing is created here: the three producers for store, creation extras and factory run
        // only when getValue is first called.
        this.aroundViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapTopBottomSheetAroundViewModel.class),
                new Function0<androidx.lifecycle.ViewModelStore>() {
                    @Override
                    public androidx.lifecycle.ViewModelStore invoke() {
                        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
                    }
                },
                new Function0<CreationExtras>() {
                    @Override
                    public CreationExtras invoke() {
                        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                        boolean hasFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (hasFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                        } else {
                            factoryOwner = null;
                        }
                        if (factoryOwner != null) {
                            extras = factoryOwner.getDefaultViewModelCreationExtras();
                        }
                        // Uses the owner's default creation extras when it offers them, otherwise
                        // the empty extras object.
                        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                        } else {
                            factoryOwner = null;
                        }
                        ViewModelProvider.Factory defaultViewModelProviderFactory;
                        // Falls back to this fragment's default factory when the owner has no
                        // factory or returns null. Here the owner is this fragment, so both paths
                        // give the same factory.
                        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                            defaultViewModelProviderFactory = MapTopAroundSheetFragment.this.getDefaultViewModelProviderFactory();
                        }
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                });
        final Function0 parentProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                // Runs only on the first read of mapTopViewModel, not in the constructor, because
                // the fragment has no parent yet when it is built. requireParentFragment throws
                // IllegalStateException if this fragment is not hosted in another fragment.
                final Fragment requireParentFragment = requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
                return requireParentFragment;
            }
        };
        final Lazy parentOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) parentProducer.invoke();
            }
        });
        // Same three producers as above, but the store and extras come from the parent, so the
        // view model is shared with it.
        this.mapTopViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapTopViewModel.class),
                new Function0<androidx.lifecycle.ViewModelStore>() {
                    @Override
                    public androidx.lifecycle.ViewModelStore invoke() {
                        return ((ViewModelStoreOwner) parentOwner.getValue()).getViewModelStore();
                    }
                },
                new Function0<CreationExtras>() {
                    @Override
                    public CreationExtras invoke() {
                        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) parentOwner.getValue();
                        boolean hasFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
                        androidx.lifecycle.viewmodel.CreationExtras extras = null;
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (hasFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                        } else {
                            factoryOwner = null;
                        }
                        if (factoryOwner != null) {
                            extras = factoryOwner.getDefaultViewModelCreationExtras();
                        }
                        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) parentOwner.getValue();
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                        } else {
                            factoryOwner = null;
                        }
                        ViewModelProvider.Factory defaultViewModelProviderFactory;
                        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                            // The fallback is this child fragment's default factory, not the
                            // parent's, and it is used only when the parent offers none.
                            defaultViewModelProviderFactory = MapTopAroundSheetFragment.this.getDefaultViewModelProviderFactory();
                        }
                        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                });
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapTopBottomSheetAroundBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final MapTopBottomSheetAroundViewModel getAroundViewModel() {
        // The first call builds or fetches the view model; later calls return the same instance.
        return (MapTopBottomSheetAroundViewModel)this.aroundViewModel.getValue();
    }

    public final MapTopBottomSheetAroundBinding getBinding() {
        // Reads the binding for the current view, so it is only usable while the fragment has a
        // view, from onViewCreated until that view is destroyed.
        return (MapTopBottomSheetAroundBinding)this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final MapTopViewModel getMapTopViewModel() {
        return (MapTopViewModel)this.mapTopViewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Ties the layout's data binding observations to the view's lifecycle rather than the
        // fragment's, since the fragment can outlive its view.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // A fresh adapter for each created view. ArticleListMapper gets this same instance, so its
        // updates land in the adapter the recycler view shows.
        GroupieAdapter listAdapter = new GroupieAdapter();
        this.getBinding().sheetRecyclerView.setAdapter(listAdapter);
        // Each observer is tied to this fragment's view lifecycle, so collection ends when the
        // view goes away and starts again for a new view.
        FlowExtKt.observeInViewLifecycle(getAroundViewModel().getArticleList(), this, new ArticleListMapper(listAdapter, this));
        FlowExtKt.observeInViewLifecycle(getAroundViewModel().getTagList(), this, new SpotTagListRenderer(this));
        FlowExtKt.observeInViewLifecycle(getAroundViewModel().getRefreshFlow(), this, new ViewModelEventHandler(this));
        // Set after the observers are registered; the layout's expressions read the around view
        // model through this variable.
        getBinding().setViewModel(getAroundViewModel());
        MapTopBottomSheetAroundBinding binding = getBinding();
        // makes sure the parent's view model exists before the refresh
        getMapTopViewModel();
        // Runs last, after the view model variable is set and the parent's view model has been
        // created by the call above.
        binding.refreshViews();
    }
}
