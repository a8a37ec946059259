/*
 * Declares the base for AchievementLineBinding: one achievement-line ui model variable, a setter
 * the subclass implements and no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.moverecord.ui.AreaRideRecordDetailAchievementLineHorizontalUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class ModelBinding extends ViewDataBinding {
  public static final int DEFAULT;

  public AreaRideRecordDetailAchievementLineHorizontalUiModel model;

  static {
    DEFAULT = 0;
  }

  public ModelBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setModel(AreaRideRecordDetailAchievementLineHorizontalUiModel model);

    public static ModelBinding bind(View view) {
        // Returns the binding already attached to this root, or creates one, cast to this base
        // type.
        return DataBindingUtil.bind(view);
    }
}
