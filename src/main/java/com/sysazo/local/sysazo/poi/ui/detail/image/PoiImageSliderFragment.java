package com.sysazo.local.sysazo.poi.ui.detail.image;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import app.binding.PoiImageSliderBinding;
import coil.Coil;
import coil.request.ImageRequest;
import poi.image.PoiImageSliderFragmentArgs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Pager over the images of a POI, opened by PoiDetailFragmentDirections.ImageSliderAction with the
 * title, the images and the index of the image to show first. One page shows one image.
 */
public final class PoiImageSliderFragment extends Hilt_PoiImageSliderFragment {
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PoiImageSliderFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
    });
    public final ViewModelLazy viewModel;

    /**
     * One page per image; each page is an image view loaded from the image's path.
     */
    public static final class ImagePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Image[] images;

        public ImagePagerAdapter(Image[] images) {
            this.images = images;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ImageView imageView = new ImageView(parent.getContext());
            // ViewPager2 requires every page to fill the pager.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(images[position].getPath()).target(imageView).build());
        }

        @Override
        public final int getItemCount() {
            return images.length;
        }
    }

    public PoiImageSliderFragment() {
        super(R.layout.poi_fragment_image_slider);
        // The view model lives in this screen's own store and comes from the default (Hilt) factory.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) this);
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiImageSliderViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : null;
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> getDefaultViewModelProviderFactory());
    }

    public final PoiImageSliderFragmentArgs getArgs() {
        return (PoiImageSliderFragmentArgs) this.argsLazy.getValue();
    }

    public final PoiImageSliderViewModel getViewModel() {
        return (PoiImageSliderViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PoiImageSliderViewModel viewModel = getViewModel();
        // Only the first creation takes the title and the opened index; a recreated view keeps the
        // page the user moved to.
        if (viewModel.imageTitle.getValue() == null) {
            viewModel.imageTitle.setValue(getArgs().getTitle());
            viewModel.currentPage.setValue(getArgs().getIndex());
        }
        PoiImageSliderBinding binding = (PoiImageSliderBinding) DataBindingUtil.bind(view);
        // The adapter is set before the binding moves the pager to the current page.
        binding.imagePager.setAdapter(new ImagePagerAdapter(getArgs().getImageList()));
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
    }
}
