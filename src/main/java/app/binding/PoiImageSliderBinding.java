/*
 * Abstract binding for an image slider screen, holding a title text, a toolbar, a ViewPager2 for
 * the images and the slider view model.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.poi.ui.detail.image.PoiImageSliderViewModel;

public abstract class PoiImageSliderBinding extends ViewDataBinding {
    public PoiImageSliderViewModel mViewModel;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final ViewPager2 imagePager;
    public PoiImageSliderBinding(Object _View,View view,TextView titleText,Toolbar toolbar,ViewPager2
            imagePager) {
        // Reserves two local observer slots in ViewDataBinding for the subclass's change tracking.
        super(_View,view,2);
        this.titleText=titleText;
        this.toolbar=toolbar;
        this.imagePager=imagePager;
    }
    public abstract void setViewModel(PoiImageSliderViewModel viewModel);
}
