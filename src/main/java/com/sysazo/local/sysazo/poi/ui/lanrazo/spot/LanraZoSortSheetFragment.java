package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.c1_2;

import app.common.c_2;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import databinding.PoiFragmentMySpotSortSheetBinding;

import app.combine.FlowExtKt;

import h20.f;

import navigation.g_2;

import app.lanrazo.edit.LanraZoSortSheetFragmentArgs;
import app.lanrazo.edit.LanraZoSortSheetHiltBase;
import app.lanrazo.edit.LanraZoSortSheetViewModel;

import app.fragment.result.FragmentKeyedSender;

import s20.l_2;

import t20.k_2;
import t20.s_2;
import t20.z_2;

import viewbinding.ViewBindingDelegates;

/**
 * Sheet for choosing a My Spot sort type. The type in its arguments is the initial one, and each
 * selection is sent back to the previous screen as a LanraZoSortType result.
 */
public final class LanraZoSortSheetFragment extends LanraZoSortSheetHiltBase
        implements FragmentKeyedSender {

    public static final z20.j_2<Object>[] $$delegatedProperties;

    static {
        z20.j_2[] properties = new z20.j_2[1];
        properties[0] = new s_2(LanraZoSortSheetFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentMySpotSortSheetBinding;");
        $$delegatedProperties = properties;
    }

    public LanraZoSortSheetViewModel.ViewModelFactoryContract viewModelFactory;

    public final g_2 argsDelegate = new g_2<>(z_2.a(LanraZoSortSheetFragmentArgs.class), new SortSheetArgumentsProvider(this));

    public final c1_2 viewModelDelegate;

    public final ViewBindingDelegates.ViewBindingProperty binding;

    /**
     * The view model is scoped to this sheet and created with the sort type from its arguments, so
     * the arguments must be set before first use.
     */
    public LanraZoSortSheetFragment() {
        LanraZoSortSheetViewModel.Companion factory = LanraZoSortSheetViewModel.Companion;
        SortSheetViewModelFactoryProvider viewModelFactoryProducer = new SortSheetViewModelFactoryProvider(factory, this);
        SortSheetFragmentProvider ownerProvider = new SortSheetFragmentProvider(this);
        f owningStoreLazy = c_2.j(3, new SortSheetOwnerProvider(ownerProvider));
        viewModelDelegate = (c1_2) o0_2.e(this, z_2.a(LanraZoSortSheetViewModel.class),
                new SortSheetViewModelStoreProvider(owningStoreLazy), new SortSheetCreationExtrasProvider(owningStoreLazy),
                viewModelFactoryProducer);
        binding = (ViewBindingDelegates.ViewBindingProperty) ViewBindingDelegates.viewBinding(this);
    }

    @Override
    public final void sendResultWithKey(Fragment self, Object result, Integer requestCode, boolean isPop, String key) {
        // The result must be a LanraZoSortType, or the cast throws ClassCastException.
        FragmentKeyedSender.DefaultImpls.sendWithLifecycle(self, (LanraZoSortType) result, requestCode, isPop, key);
    }

    @Override
    public final void sendWhenViewCreated(Fragment self, Object result, Integer requestCode, String key) {
        FragmentKeyedSender.DefaultImpls.sendWhenViewCreated(this, self, (LanraZoSortType) result, requestCode, key);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends the selected sort type back to the previous screen.
        final class SortTypeSelectedHandler extends k_2 implements l_2 {
            @Override
            public final Object invoke(Object o) {
                LanraZoSortType type = (LanraZoSortType) o;
                LanraZoSortSheetFragment fragment = LanraZoSortSheetFragment.this;
                // Neither a request code nor an explicit key is given here, so the sender's
                // defaults apply, and isPop is false.
                FragmentKeyedSender.DefaultImpls.sendResultWithKey$default(fragment, fragment, type, null, false, null,
                        14, null);
                return h20.s_2.a;
            }

            SortTypeSelectedHandler() {
                super(1);
            }
        }
        // Every event from the sheet's view model is treated as a selected sort type and sent
        // back.
        FlowExtKt.observeInViewLifecycle(((LanraZoSortSheetViewModel) viewModelDelegate.getValue()).events, this,
                new SortTypeSelectedHandler());
        ((PoiFragmentMySpotSortSheetBinding) binding.getValue(this, $$delegatedProperties[0]))
                .setItem((LanraZoSortSheetViewModel) viewModelDelegate.getValue());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.poi_fragment_my_spot_sort_sheet, null);
        return view;
    }
}
