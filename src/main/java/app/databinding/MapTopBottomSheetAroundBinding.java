/*
 * Declares typed references to a bottom sheet's views plus a view model slot, and leaves the
 * binding logic to a subclass. A subclass constructor passes each view in, and this constructor
 * stores each one once in a final field. Callers then supply the view model through setViewModel
 * and redraw through refreshViews, both left abstract here. The static bind turns an already
 * inflated root view back into its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;

import ui.binding.ImageViewBinding;
import ui.binding.MultiSectionLayoutBase;
import androidx.databinding.DataBindingUtil;

/**
 * Around sheet layout.
 */
public abstract class MapTopBottomSheetAroundBinding extends ViewDataBinding {

    /**
     * Fifteen of the nineteen view references are ImageViewBinding; only the list, chip group,
     * loading section and title use other types. All are final and set once by the constructor, so
     * none can be swapped after construction.
     */
    @NonNull
    public final ImageViewBinding backButton;
    @NonNull
    public final ImageViewBinding aroundSearchButton;
    @NonNull
    public final ImageViewBinding categoryView;
    @NonNull
    public final ImageViewBinding hotelIcon;
    @NonNull
    public final ImageViewBinding restaurantIcon;
    @NonNull
    public final ImageViewBinding gasIcon;
    @NonNull
    public final ImageViewBinding parkingIcon;
    @NonNull
    public final RecyclerView sheetRecyclerView;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final MultiSectionLayoutBase loadingStateBinding;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageViewBinding noResultView;
    @NonNull
    public final ImageViewBinding emptyView;
    @NonNull
    public final ImageViewBinding errorView;
    @NonNull
    public final ImageViewBinding retryButton;
    @NonNull
    public final ImageViewBinding moreButton;
    @NonNull
    public final ImageViewBinding closeButton;
    @NonNull
    public final ImageViewBinding shareButton;
    @NonNull
    public final ImageViewBinding mapButton;

    @Bindable
    public MapTopBottomSheetAroundViewModel viewModel;

    public MapTopBottomSheetAroundBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull ImageViewBinding backButton,
            @NonNull ImageViewBinding aroundSearchButton,
            @NonNull ImageViewBinding categoryView,
            @NonNull ImageViewBinding hotelIcon,
            @NonNull ImageViewBinding restaurantIcon,
            @NonNull ImageViewBinding gasIcon,
            @NonNull ImageViewBinding parkingIcon,
            @NonNull RecyclerView sheetRecyclerView,
            @NonNull ChipGroup chipGroup,
            @NonNull MultiSectionLayoutBase loadingStateBinding,
            @NonNull TextView titleText,
            @NonNull ImageViewBinding noResultView,
            @NonNull ImageViewBinding emptyView,
            @NonNull ImageViewBinding errorView,
            @NonNull ImageViewBinding retryButton,
            @NonNull ImageViewBinding moreButton,
            @NonNull ImageViewBinding closeButton,
            @NonNull ImageViewBinding shareButton,
            @NonNull ImageViewBinding mapButton) {
        // 17 is passed as the count of locally observed fields for which ViewDataBinding reserves
        // listener slots.
        super(bindingComponent, root, 17);
        this.backButton = backButton;
        this.aroundSearchButton = aroundSearchButton;
        this.categoryView = categoryView;
        this.hotelIcon = hotelIcon;
        this.restaurantIcon = restaurantIcon;
        this.gasIcon = gasIcon;
        this.parkingIcon = parkingIcon;
        this.sheetRecyclerView = sheetRecyclerView;
        this.chipGroup = chipGroup;
        this.loadingStateBinding = loadingStateBinding;
        this.titleText = titleText;
        this.noResultView = noResultView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.retryButton = retryButton;
        this.moreButton = moreButton;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.mapButton = mapButton;
    }

    public abstract void setViewModel(@Nullable MapTopBottomSheetAroundViewModel viewModel);

    public abstract void refreshViews();

    /**
     * DataBindingUtil.bind takes its return type from this method, so the view must be the root of
     * a layout whose binding is this class or a subclass, or the cast fails with
     * ClassCastException; a view that already has a binding returns that binding.
     */
    public static MapTopBottomSheetAroundBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
