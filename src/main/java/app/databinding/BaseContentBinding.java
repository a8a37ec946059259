package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel;
import com.google.android.material.button.MaterialButton;
import ui.binding.ImageViewBinding;

/**
 * Abstract holder of the view references for this layout. Subclasses supply the state binding.
 */
public abstract class BaseContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewBinding baseCropImage1;

  @NonNull
  public final ImageViewBinding baseCropImage2;

  @NonNull
  public final ImageViewBinding baseCropImage3;

  @NonNull
  public final ImageViewBinding baseCropImage4;

  @NonNull
  public final ImageViewBinding baseCropImage5;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView moveRecordEditViewTitle;

  @NonNull
  public final TextView moveRecordEditViewTitle1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LinearLayout secondButton;

  @NonNull
  public final ImageViewBinding secondCropImage1;

  @NonNull
  public final ImageViewBinding secondCropImage2;

  /**
   * Holds the model last passed to setState. It is null until one is set.
   */
  public MoveRecordEditSelectMoveTypeViewModel mState;

  public BaseContentBinding(Object _bindingComponent, View _root,
      ImageViewBinding baseCropImage1, ImageViewBinding baseCropImage2,
      ImageViewBinding baseCropImage3, ImageViewBinding baseCropImage4,
      ImageViewBinding baseCropImage5, Flow flow, TextView moveRecordEditViewTitle,
      TextView moveRecordEditViewTitle1, RecyclerView recyclerView, MaterialButton saveButton,
      LinearLayout secondButton, ImageViewBinding secondCropImage1,
      ImageViewBinding secondCropImage2) {
    // 13 is the number of local observable slots handed to ViewDataBinding. Any localFieldId used
    // by a subclass must stay below it.
    super(_bindingComponent, _root, 13);
    this.baseCropImage1 = baseCropImage1;
    this.baseCropImage2 = baseCropImage2;
    this.baseCropImage3 = baseCropImage3;
    this.baseCropImage4 = baseCropImage4;
    this.baseCropImage5 = baseCropImage5;
    this.flow = flow;
    this.moveRecordEditViewTitle = moveRecordEditViewTitle;
    this.moveRecordEditViewTitle1 = moveRecordEditViewTitle1;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.secondButton = secondButton;
    this.secondCropImage1 = secondCropImage1;
    this.secondCropImage2 = secondCropImage2;
  }

  public abstract void setState(@Nullable MoveRecordEditSelectMoveTypeViewModel State);
}
