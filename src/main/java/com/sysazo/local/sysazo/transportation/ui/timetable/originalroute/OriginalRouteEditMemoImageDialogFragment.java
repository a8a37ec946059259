/*
 * The view model is fetched lazily from a ViewModelProvider scoped to this dialog, and the
 * data-binding layout is inflated in onCreateView with that view model set. onViewCreated sends
 * the view model's events to HandleMemoImageDialogEvent, then decodes the image file into the
 * preview on the calling thread. binding is assigned only in onCreateView, so observeImageState
 * must run after it.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import app.combine.FlowExtKt;
import app.databinding2.MemoImageDialogBinding;
import app.fragment.result.FragmentKeyedSender;
import app.originalroute.HandleMemoImageDialogEvent;
import app.originalroute.OriginalRouteEditMemoImageDialogFragmentBase;
import app.ui.listitem.StatusViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one memo image full screen. Close dismisses the dialog; delete sends a result to the
 * memo editor, which removes the image. The image path comes in the "imagePath" argument.
 */
public final class OriginalRouteEditMemoImageDialogFragment extends OriginalRouteEditMemoImageDialogFragmentBase implements FragmentKeyedSender<Object> {
    /**
     * Cached after the first getViewModel call, so later calls return the same instance.
     */
    public OriginalRouteEditMemoImageDialogViewModel viewModel;
    public MemoImageDialogBinding binding;

    public OriginalRouteEditMemoImageDialogFragment() {
    }

    public final OriginalRouteEditMemoImageDialogViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(OriginalRouteEditMemoImageDialogViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates and binds here rather than in onViewCreated; observeImageState relies on this
        // field being set by then.
        this.binding = (MemoImageDialogBinding) DataBindingUtil.inflate(inflater, R.layout.transportation_dialog_original_route_edit_memo_image, container, false);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.setViewModel(getViewModel());
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new HandleMemoImageDialogEvent(this));
        observeImageState(new StatusViewModel());
    }

    // Loads the image at the argument path into the preview; the status shows loading meanwhile.
    public final void observeImageState(StatusViewModel loadingUiModel) {
        loadingUiModel.showLoading(null);
        Bundle arguments = requireArguments();
        String imagePath = arguments.getString("imagePath");
        if (imagePath != null) {
            // decodeFile returns null when the file cannot be decoded, which leaves the image view
            // empty.
            this.binding.memoImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        // Runs whether or not a path was given, so a missing argument still ends the loading
        // state.
        loadingUiModel.hide();
    }
}
