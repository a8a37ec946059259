package com.sysazo.local.sysazo.poi.ui.result;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.PoiFragmentTagListBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.poi.result.TagClickHandler;
import app.poi.result.TagListHiltFragment;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the spot tags around the map centre. A tapped tag is sent back to the previous screen as a
 * SpotTag result (TagSelectHandler on the search result screen receives it).
 */
public final class TagListFragment extends TagListHiltFragment implements FragmentKeyedSender<SpotTag> {
    public final ViewModelLazy viewModel;

    public TagListFragment() {
        super(R.layout.poi_fragment_tag_list);
        // The view model comes from the fragment's default (injected) factory.
        Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
        Function0 storeProducer = () -> getViewModelStore();
        Function0 extrasProducer = () -> getDefaultViewModelCreationExtras();
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TagListViewModel.class), storeProducer, extrasProducer, factoryProducer);
    }

    public final TagListViewModel getViewModel() {
        return (TagListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PoiFragmentTagListBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Each tag the list emits on a tap is sent back as the result.
        FlowExtKt.observeInViewLifecycle(getViewModel().getTagListEventsFlow(), this, new TagClickHandler(this));
        getViewModel().fetchTagList();
    }
}
