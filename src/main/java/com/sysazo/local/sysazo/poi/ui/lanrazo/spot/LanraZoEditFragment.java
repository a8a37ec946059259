package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.LanraZoEditBinding;
import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;
import app.combine.SnackbarHelper;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.lanrazo.MyFolderSelectResult;
import app.lanrazo.edit.HideKeyboardAction;
import app.lanrazo.edit.InjectableLanraZoEditFragment;
import app.lanrazo.edit.LanraZoEditDismissAction;
import app.lanrazo.edit.LanraZoEditFragmentArgs;
import app.lanrazo.edit.LanraZoEditUiBuilder;
import app.lanrazo.edit.LanraZoEditViewModel;
import app.lanrazo.edit.LanraZoFolderUpdateAction;
import app.lanrazo.edit.PoiNavDirections;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Edits one my-spot: a map of the spot with the house map switch, then name, address, phone,
 * folder and note. The save button of the layout registers the edit; the screen closes on the
 * view model's CloseEvent. A folder chosen on the folder selection screen comes back as a
 * MyFolderSelectResult on this screen's back-stack entry.
 */
public final class LanraZoEditFragment extends InjectableLanraZoEditFragment
        implements FragmentValueSender<PoiNavDirections.Companion> {
    public static final CompanionObject Companion = new CompanionObject();
    /**
     * Set by LanraZoEditCallback.bindFragment on attach, before the view model is first read.
     */
    public LanraZoEditViewModel.LanraZoEditViewModelAssistedFactory viewModelFactory;
    public final NavArgsLazy<LanraZoEditFragmentArgs> argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LanraZoEditFragmentArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy viewModel;
    /**
     * The layout's binding, made from the view in onViewCreated.
     */
    public LanraZoEditBinding binding;

    public static final class CompanionObject {
        private CompanionObject() {
        }
    }

    public LanraZoEditFragment() {
        super(R.layout.poi_fragment_my_spot_edit);
        // The navigation input becomes the view model's input.
        Function0 factoryProducer = () -> {
            LanraZoEditViewModel.LanraZoEditViewModelAssistedFactory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            return LanraZoEditViewModel.Companion.create(factory, getArgs().input);
        };
        Function0 storeProducer = () -> getViewModelStore();
        Function0 extrasProducer = () -> getDefaultViewModelCreationExtras();
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanraZoEditViewModel.class), storeProducer, extrasProducer, factoryProducer);
    }

    public final LanraZoEditFragmentArgs getArgs() {
        return this.argsLazy.getValue();
    }

    /**
     * The navigation args, for the row builders that read the country type.
     */
    public static final LanraZoEditFragmentArgs getArgsViewModel(LanraZoEditFragment fragment) {
        return fragment.getArgs();
    }

    public final LanraZoEditBinding getBinding() {
        return this.binding;
    }

    public final LanraZoEditViewModel getViewModel() {
        return (LanraZoEditViewModel) this.viewModel.getValue();
    }

    @Override
    public final PoiNavDirections.Companion getDirections() {
        return PoiNavDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LanraZoEditBinding binding = DataBindingUtil.bind(view);
        this.binding = binding;
        GroupieAdapter adapter = new GroupieAdapter();
        binding.mRecyclerView.setAdapter(adapter);
        // Dragging the list hides the keyboard.
        binding.mRecyclerView.addOnScrollListener(new ScrollStateListener(new HideKeyboardAction(this)));
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The whole list is rebuilt from each (edit info, house map layer flag, membership) triple.
        FlowExtKt.observeInViewLifecycle(getViewModel().getSpotEditInfoTriple(), this, new LanraZoEditUiBuilder(this, adapter));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new LanraZoEditDismissAction(this));
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());

        // The folder selection result arrives on this entry's saved state under the key its
        // sender derives from the result type.
        String folderKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(MyFolderSelectResult.class));
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = entry != null ? entry.getSavedStateHandle() : null;
        if (savedStateHandle != null) {
            Flow folderFlow = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(folderKey)));
            FlowExtKt.observeInViewLifecycle(folderFlow, this, new LanraZoFolderUpdateAction(savedStateHandle, folderKey, this));
        }
    }
}
