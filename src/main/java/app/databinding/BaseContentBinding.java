/*
 * Declares the view references and the view-model slot shared by a screen's binding
 * implementations. Each field is filled once by a subclass constructor from views that subclass
 * has already located, and mState holds the model its setState implementation stores. The
 * constructor reserves thirteen observable slots in the base binding before assigning any field.
 * Nothing in this class reads the model or updates a view.
 */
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

public abstract class BaseContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewBinding airplaneButton;

  @NonNull
  public final ImageViewBinding bicycleButton;

  @NonNull
  public final ImageViewBinding busButton;

  @NonNull
  public final ImageViewBinding carButton;

  @NonNull
  public final ImageViewBinding ferryButton;

  @NonNull
  public final Flow routeMoveRecordEditSelectMoveTypeFlow;

  @NonNull
  public final TextView routeMoveRecordEditSelectMoveTypeHeaderMove;

  @NonNull
  public final TextView stationTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LinearLayout stationLayout;

  @NonNull
  public final ImageViewBinding trainButton;

  @NonNull
  public final ImageViewBinding walkButton;

  /**
   * Mutable and public, unlike the view fields; this class never reads it, so binding views from
   * the model happens in the subclass.
   */
  public MoveRecordEditSelectMoveTypeViewModel mState;

  public BaseContentBinding(Object _bindingComponent, View _root,
      ImageViewBinding airplaneButton, ImageViewBinding bicycleButton,
      ImageViewBinding busButton, ImageViewBinding carButton,
      ImageViewBinding ferryButton, Flow routeMoveRecordEditSelectMoveTypeFlow, TextView routeMoveRecordEditSelectMoveTypeHeaderMove,
      TextView stationTitle, RecyclerView recyclerView, MaterialButton saveButton,
      LinearLayout stationLayout, ImageViewBinding trainButton,
      ImageViewBinding walkButton) {
    // The third argument is the number of local observable field slots the base binding allocates
    // for change tracking; registration ids used by subclasses must stay below it.
    super(_bindingComponent, _root, 13);
    this.airplaneButton = airplaneButton;
    this.bicycleButton = bicycleButton;
    this.busButton = busButton;
    this.carButton = carButton;
    this.ferryButton = ferryButton;
    this.routeMoveRecordEditSelectMoveTypeFlow = routeMoveRecordEditSelectMoveTypeFlow;
    this.routeMoveRecordEditSelectMoveTypeHeaderMove = routeMoveRecordEditSelectMoveTypeHeaderMove;
    this.stationTitle = stationTitle;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.stationLayout = stationLayout;
    this.trainButton = trainButton;
    this.walkButton = walkButton;
  }

  /**
   * Subclasses decide how the model reaches mState and the views; the annotation allows a null
   * model.
   */
  public abstract void setState(@Nullable MoveRecordEditSelectMoveTypeViewModel State);
}
