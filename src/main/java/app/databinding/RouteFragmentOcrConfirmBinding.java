/*
 * Abstract binding for an OCR confirm screen with two buttons, a title, an image and a
 * MultiSectionLayoutBase, bound to an OcrConfirmViewModel. Two observable local fields are
 * declared to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.route.ocr.OcrConfirmViewModel;
import ui.binding.MultiSectionLayoutBase;
import androidx.databinding.DataBindingUtil;

public abstract class RouteFragmentOcrConfirmBinding extends ViewDataBinding {

    public final @NonNull MaterialButton firstButton;
    public final @NonNull TextView titleText;
    public final @NonNull MultiSectionLayoutBase mapView;
    public final @NonNull MaterialButton secondButton;
    public final @NonNull ImageView iconView;
    public OcrConfirmViewModel viewData;

    /**
     * Views are stored by position: buttonLeft becomes firstButton, headerText titleText,
     * infoLayout mapView, buttonRight secondButton and imageMap iconView.
     */
    public RouteFragmentOcrConfirmBinding(@Nullable Object paramObject, @NonNull View paramView, @NonNull MaterialButton buttonLeft, @NonNull TextView headerText, @NonNull MultiSectionLayoutBase infoLayout,
                              @NonNull MaterialButton buttonRight, @NonNull ImageView imageMap) {
        super(paramObject, paramView, 2);
        this.firstButton = buttonLeft;
        this.titleText = headerText;
        this.mapView = infoLayout;
        this.secondButton = buttonRight;
        this.iconView = imageMap;
    }

    public abstract void setViewData(@Nullable OcrConfirmViewModel paramOcrConfirmViewModel);

    /**
     * Returns the view's existing binding, or creates one through DataBindingUtil.
     */
    public static RouteFragmentOcrConfirmBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
