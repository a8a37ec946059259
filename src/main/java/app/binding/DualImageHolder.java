/*
 * Wraps two image views as a plain view binding with no data binding logic, exposing both images
 * and returning the first one as the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualImageHolder implements ViewBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  public DualImageHolder(@NonNull ImageView firstImage, @NonNull ImageView secondImage) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  // The first image is also the root view.
  @Override
  @NonNull
  public View getRoot() {
    return firstImage;
  }

}
