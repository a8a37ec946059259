/*
 * Abstract binding for the OcrTop layout: two buttons, title and body texts and an included
 * loading layout, with a single OcrTopViewModel variable. OcrTopViewBinding fills these fields
 * from the mapped views and implements setViewModel. bind() returns the binding attached to an
 * inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopViewModel;

import ui.binding.MultiSectionLayoutBase;
import androidx.databinding.DataBindingUtil;

public abstract class OcrTopBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView titleText;
    public final MultiSectionLayoutBase loadingLayout;
    public final TextView bodyText;

    public OcrTopViewModel viewModel;

    public OcrTopBinding(Object _bindingComponent, View _root, MaterialButton firstButton, MaterialButton secondButton, TextView titleText, MultiSectionLayoutBase loadingLayout, TextView bodyText) {
        // Two slots match the two local field ids that OcrTopViewBinding.onFieldChange handles: 0
        // for the status LiveData and 1 for the loading layout.
        super(_bindingComponent, _root, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.loadingLayout = loadingLayout;
        this.bodyText = bodyText;
    }

    public abstract void setViewModel(OcrTopViewModel viewModel);

    public static OcrTopBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
