package com.sysazo.local.sysazo.poi.ui.detail.image;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import app.activity.CallbackAdapter;
import app.binding.ScalableImageBinding;
import app.combine.FlowExtKt;
import coil.Coil;
import coil.request.ErrorResult;
import coil.request.ImageRequest;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import poi.image.DismissOnSuccessAction;
import poi.image.HiltFragmentBase;
import poi.image.ImageLoadErrorAction;
import poi.image.PoiImageDialogArgs;

/**
 * Full-screen dialog that shows one POI image, which the user can pinch to zoom. The image path
 * comes in the "imagePath" argument. The close button and a dismiss gesture on the image close the
 * dialog; a failed load shows a snackbar on the activity and closes it.
 */
public final class PoiTouchScalableImageDialogFragment extends HiltFragmentBase {

    /**
     * The only entry is the args property.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(PoiTouchScalableImageDialogFragment.class, "args", "getArgs()Lpoi/image/PoiImageDialogArgs;", 0))};

    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PoiImageDialogArgs.class), () -> requireArguments());

    public PoiTouchScalableImageViewModel viewModel;

    public PoiTouchScalableImageDialogFragment() {
    }

    public final PoiImageDialogArgs getArgs() {
        return (PoiImageDialogArgs) this.argsLazy.getValue();
    }

    public final PoiTouchScalableImageViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(PoiTouchScalableImageViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ScalableImageBinding binding = (ScalableImageBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.poi_fragment_touch_scalable_image_dialog, null, false);
        binding.setViewModel(getViewModel());
        dialog.setContentView(binding.getRoot());
        // A dismiss gesture on the zoomed image closes the dialog.
        binding.scalableImage.onDismissListener = new CallbackAdapter(dialog, 0);
        ImageRequest request = new ImageRequest.Builder(requireContext())
                .data(getArgs().imagePath)
                .target(binding.scalableImage)
                .listener(new ImageRequest.Listener() {
                    @Override
                    public void onError(ImageRequest imageRequest, ErrorResult errorResult) {
                        new ImageLoadErrorAction(PoiTouchScalableImageDialogFragment.this, dialog).invoke();
                    }
                })
                .build();
        Coil.imageLoader(requireContext()).enqueue(request);
        // The close button emits Dismiss on the view model; this closes the dialog.
        FlowExtKt.observeInFragment(getViewModel().getEvents(), this, new DismissOnSuccessAction(this));
        return dialog;
    }
}
