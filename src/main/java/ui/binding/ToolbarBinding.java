/*
 * Abstract binding base for the congestion screen, holding six included item bindings, the toolbar
 * and the AboutTransportCongestionViewModel that CongestionLevelBinding applies in setUiState.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import congestion.ui.AboutTransportCongestionViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final TimetableItemBindingBase firstItem;

  public final TimetableItemBindingBase secondItem;

  public final TimetableItemBindingBase thirdItem;

  public final TimetableItemBindingBase fourthItem;

  public final TimetableItemBindingBase fifthItem;

  public final TimetableItemBindingBase sixthItem;

  public final Toolbar toolbar;

  public AboutTransportCongestionViewModel uiState;

  public ToolbarBinding(Object _bindingComponent, View _root, TimetableItemBindingBase firstItem,
      TimetableItemBindingBase secondItem, TimetableItemBindingBase thirdItem,
      TimetableItemBindingBase fourthItem, TimetableItemBindingBase fifthItem,
      TimetableItemBindingBase sixthItem, Toolbar toolbar) {
    // 7 is the ViewDataBinding count of observed field slots, matching the slots 0 to 6 that
    // CongestionLevelBinding.onFieldChange handles.
    super(_bindingComponent, _root, 7);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.toolbar = toolbar;
  }

  public abstract void setUiState(AboutTransportCongestionViewModel uiState);
}
