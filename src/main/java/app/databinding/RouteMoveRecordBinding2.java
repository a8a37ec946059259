/*
 * Abstract base for a data binding that holds a title view, one clickable item binding and twenty
 * image-item bindings, all passed in through the constructor. It also declares the view model
 * variable that subclasses bind. Subclasses supply setViewModel and the rebinding logic. bind goes
 * through DataBindingUtil, which resolves the concrete binding from the view's layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.layer.MapTopBottomSheetLayerViewModel;
import ui.binding.ClickableItemBinding;
import ui.binding.ImageBaseBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RouteMoveRecordBinding2 extends ViewDataBinding {

    /**
     * Read by subclass bindings. Only setViewModel in a subclass is expected to assign it.
     */
    public MapTopBottomSheetLayerViewModel mViewModel;
    public final TextView titleView;
    public final ImageBaseBinding mLayout1;
    public final ImageBaseBinding mLayout2;
    /**
     * In the constructor's parameter list this sits between mLayout2 and mLayout3, so callers must
     * keep that exact order.
     */
    public final ClickableItemBinding clickableItem;
    public final ImageBaseBinding mLayout3;
    public final ImageBaseBinding mLayout4;
    public final ImageBaseBinding mLayout5;
    public final ImageBaseBinding mLayout6;
    public final ImageBaseBinding mLayout7;
    public final ImageBaseBinding mLayout8;
    public final ImageBaseBinding mLayout9;
    public final ImageBaseBinding mLayout10;
    public final ImageBaseBinding mLayout11;
    public final ImageBaseBinding mLayout12;
    public final ImageBaseBinding mLayout13;
    public final ImageBaseBinding mLayout14;
    public final ImageBaseBinding mLayout15;
    public final ImageBaseBinding mLayout16;
    public final ImageBaseBinding mLayout17;
    public final ImageBaseBinding mLayout18;
    public final ImageBaseBinding mLayout19;
    public final ImageBaseBinding mLayout20;

    public RouteMoveRecordBinding2(Object localFieldController, View root, TextView titleView,
            ImageBaseBinding mLayout1, ImageBaseBinding mLayout2, ClickableItemBinding clickableItem,
            ImageBaseBinding mLayout3, ImageBaseBinding mLayout4, ImageBaseBinding mLayout5,
            ImageBaseBinding mLayout6, ImageBaseBinding mLayout7, ImageBaseBinding mLayout8,
            ImageBaseBinding mLayout9, ImageBaseBinding mLayout10, ImageBaseBinding mLayout11,
            ImageBaseBinding mLayout12, ImageBaseBinding mLayout13, ImageBaseBinding mLayout14,
            ImageBaseBinding mLayout15, ImageBaseBinding mLayout16, ImageBaseBinding mLayout17,
            ImageBaseBinding mLayout18, ImageBaseBinding mLayout19, ImageBaseBinding mLayout20) {
        // 25 is the local observable slot count given to ViewDataBinding. Any slot a subclass
        // registers must be below it.
        super(localFieldController, root, 25);
        this.titleView = titleView;
        this.mLayout1 = mLayout1;
        this.mLayout2 = mLayout2;
        this.clickableItem = clickableItem;
        this.mLayout3 = mLayout3;
        this.mLayout4 = mLayout4;
        this.mLayout5 = mLayout5;
        this.mLayout6 = mLayout6;
        this.mLayout7 = mLayout7;
        this.mLayout8 = mLayout8;
        this.mLayout9 = mLayout9;
        this.mLayout10 = mLayout10;
        this.mLayout11 = mLayout11;
        this.mLayout12 = mLayout12;
        this.mLayout13 = mLayout13;
        this.mLayout14 = mLayout14;
        this.mLayout15 = mLayout15;
        this.mLayout16 = mLayout16;
        this.mLayout17 = mLayout17;
        this.mLayout18 = mLayout18;
        this.mLayout19 = mLayout19;
        this.mLayout20 = mLayout20;
    }

    public abstract void setViewModel(MapTopBottomSheetLayerViewModel viewModel);

    public static RouteMoveRecordBinding2 bind(View view) {
        // The generic return is cast to this type, so the view's layout must map to a subclass of
        // it or a ClassCastException is thrown.
        return DataBindingUtil.bind(view);
    }
}
