/*
 * Fragment that lists a point of interest's affiliate entries in a RecyclerView and reuses the
 * view model owned by its parent fragment. The constructor wires a chain of providers that share
 * one lazily resolved owner, so the PoiDetailViewModel is looked up in the parent's store only on
 * first access. The layout is bound through a reflection-based view-binding delegate. Once the
 * view exists, the adapter and divider are attached and the view model's detail data is observed
 * with the view lifecycle owner.
 */
package poi.detail.affiliate;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PoiFragmentDetailAffiliateBinding;

import app.common.AppUtils;

import app.di.DispatchingObserver;

import app.poi.detail.PoiDetailViewModel;

import app.ui.list.ListDividerDecoration;

import com.sysazo.local.sysazo.R;



import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.xwray.groupie.GroupieAdapter;



import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class AffiliateDetailFragment extends Fragment {
    /**
     * Kotlin property references used by the binding delegate; index 0 is the binding property
     * that getValue needs.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AffiliateDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailAffiliateBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public AffiliateDetailFragment() {
        super(R.layout.poi_fragment_detail_affiliate);
        // The parent is resolved lazily, so building this fragment before it is attached does not
        // throw; requireParentFragment runs only when the view model is first needed.
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // NONE computes the owner without synchronization; this single lazy is shared by the
        // store, extras and factory providers, so the parent is looked up only once.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(parentFragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiDetailViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
        // CreateMethod.BIND binds to the view already inflated from the layout passed to super
        // instead of inflating a new one.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PoiFragmentDetailAffiliateBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is made for each created view; it is handed, together with this fragment,
        // to the observer of the view model's detail data registered below.
        GroupieAdapter adapter = new GroupieAdapter();
        // The binding delegate works from the fragment's view, so it is read here inside
        // onViewCreated and not in the constructor.
        RecyclerView recyclerView = ((PoiFragmentDetailAffiliateBinding) this.binding.getValue(this, $$delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The observation that follows uses the view lifecycle owner, so updates stop when the
        // view is destroyed even if the fragment remains.
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        ((PoiDetailViewModel) this.viewModel.getValue()).poiDetailLiveData.observe(getViewLifecycleOwner(), new DispatchingObserver(adapter, this, 5));
    }
}
