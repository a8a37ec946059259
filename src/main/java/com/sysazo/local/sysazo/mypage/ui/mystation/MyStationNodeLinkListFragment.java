/*
 * Shows the link list for a MyStation entry, bound to a MyStationNodeLinkListViewModel that is
 * created lazily. The constructor builds the lazy chain: this fragment is its own ViewModel store
 * owner, and that owner's store and creation extras feed createViewModelLazy. The factory comes
 * from viewModelFactory together with the input in the navigation arguments. onViewCreated binds
 * the layout to the view model and observes its register, dialog and snackbar events.
 * viewModelFactory must be assigned, and the arguments present, before the view model is first
 * read.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import app.mypage.binding.MyStationListBinding;

import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;

import app.mystation.MyStationNodeLinkListFragmentArgs;
import app.mystation.MyStationNodeLinkListFragmentBase;
import app.mystation.MyStationNodeLinkListViewModel;
import app.mystation.NodeLinkListRegisterSuccessHandler;
import app.mystation.NodeLinkListStateObserver;

import com.sysazo.local.sysazo.R;

import androidx.navigation.NavArgsLazy;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * マイ駅のリンク一覧のフラグメントクラス
 */
public final class MyStationNodeLinkListFragment extends MyStationNodeLinkListFragmentBase {

    /**
     * Holds the property reference passed to the binding delegate's getValue when the view binding
     * is read.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public MyStationNodeLinkListViewModel.AssistedFactory viewModelFactory;

    public final ViewModelLazy viewModel;

    public final ViewBindingProperty binding;

    public final NavArgsLazy navArgs;

    public final MyStationNodeLinkListViewModel getViewModel() {
        Object value = this.viewModel.getValue();
        return (MyStationNodeLinkListViewModel) value;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is read only after the view exists, because CreateMethod.BIND binds to an
        // already created view.
        MyStationListBinding binding = (MyStationListBinding) this.binding.getValue(this, delegatedProperties[0]);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setListViewModel(this.getViewModel());
        FlowExtKt.observeInViewLifecycle(this.getViewModel().getRegisterEventFlow(), this, new NodeLinkListStateObserver(this));
        final MyStationNodeLinkListFragment fragment = this;
        final NodeLinkListRegisterSuccessHandler handler = new NodeLinkListRegisterSuccessHandler(this);
        FlowExtKt.observeInViewLifecycle(fragment.getViewModel().getDialogEventFlow(), fragment, handler);
        SnackbarHelper.observeSnackbarEvents(this, this.getViewModel());
    }

    public MyStationNodeLinkListFragment() {
        super(R.layout.my_page_fragment_link_list);
        final MyStationNodeLinkListViewModel.Companion vmCreationCallback = MyStationNodeLinkListViewModel.Companion;
        // viewModelFactory and navArgs are read only when the view model is first created, which
        // is why a field assigned after construction still works.
        ViewModelFactoryProvider factoryPromise3 = new ViewModelFactoryProvider(vmCreationCallback, this);
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // One lazy owner is shared by the store provider and the extras provider, so both use the
        // same owner. NONE mode means the lazy value uses no locking.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyStationNodeLinkListViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), factoryPromise3);
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MyStationListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // ArgumentsProvider reads the arguments only when navArgs is first evaluated, so a
        // fragment without arguments fails at that point.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MyStationNodeLinkListFragmentArgs.class), new ArgumentsProvider(this));
    }

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MyStationNodeLinkListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/mypage/databinding/MyPageFragmentLinkListBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }
}
