/*
 * Declares the abstract data binding base for a touch-scalable image view, keeping that view and
 * the POI image view model a subclass binds. The constructor passes 0 as the number of observed
 * local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageViewModel;
import com.sysazo.local.sysazo.uicommon.view.TouchScalableImageView;

public abstract class ScalableImageBinding extends ViewDataBinding {

  @NonNull
  public final TouchScalableImageView scalableImage;

  public PoiTouchScalableImageViewModel viewModel;

  public ScalableImageBinding(Object _bindingComponent, View _root,
      @NonNull TouchScalableImageView scalableImage) {
    super(_bindingComponent, _root, 0);
    this.scalableImage = scalableImage;
  }

  public abstract void setViewModel(@Nullable PoiTouchScalableImageViewModel viewModel);

}
