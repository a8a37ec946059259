/*
 * Binds one BusOperationUiModel to a departure summary row. setItem sets bit 1 and invalidateAll
 * sets bit 2. executeBindings clears the flags under the lock and, when either bit was set, reads
 * every field of the model once and writes the texts, visibilities, icon, row background and label
 * tint. A null model turns every flag false and every text null, so the row is cleared rather than
 * left stale.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.util3.AppUtils;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.timetable.ui.BusOperationUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import text.search.BindingAdapters;

public final class ListItemSummaryBinding
  extends CardItemBaseBinding
{
  public long dirtyFlags = -1L;
  /**
   * The root ConstraintLayout from slot 0 is kept here because the base takes only the child
   * views, and executeBindings paints its background.
   */
  public final ConstraintLayout rootLayout;
  
  public ListItemSummaryBinding(DataBindingComponent component, View view)
  {
    // Ten slots with no included layouts and no id-only views, so every view is found through its
    // binding tag.
    this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, null));
  }
  
  private ListItemSummaryBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, (ImageView) bindings[7], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4],
        (ImageView) bindings[9], (TextView) bindings[2], (TextView) bindings[8], (ConstraintLayout) bindings[5]);
    rootLayout = (ConstraintLayout) bindings[0];
    // The tags that mapBindings used to locate these views are cleared once the views are bound.
    rootLayout.setTag(null);
    iconView.setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
    valueView.setTag(null);
    unitView.setTag(null);
    badgeView.setTag(null);
    labelView.setTag(null);
    hintView.setTag(null);
    container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void setItem(BusOperationUiModel item)
  {
    this.mItem = item;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    // Variable id 40 is announced to property-change listeners before the rebind is scheduled.
    notifyPropertyChanged(40);
    requestRebind();
  }
  
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((BusOperationUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    BusOperationUiModel item = this.mItem;
    // Masks both bits; since nothing else is tracked, any dirty state leads to a full rewrite of
    // the row.
    long itemFlags = flags & 3L;
    UiText destination = null;
    ColorValue backgroundColor = null;
    int resolvedColor = 0;
    UiText delayMinute;
    boolean showLongName;
    String departureTime;
    String name;
    String longName;
    DrawableValue congestionLevelIcon;
    boolean isFirstDeparture;
    boolean hasDelay;
    boolean hasIcon;
    boolean hasDetails;
    boolean hasCongestionLevel;
    boolean hasDestination;
    if (itemFlags != 0L)
    {
      ColorValue color;
      if (item != null)
      {
        hasCongestionLevel = item.hasCongestionLevel;
        destination = item.destination;
        hasDetails = item.hasDetails;
        delayMinute = item.delayMinute;
        showLongName = item.showLongName;
        backgroundColor = item.backgroundColor;
        departureTime = item.departureTime;
        name = item.name;
        longName = item.longName;
        congestionLevelIcon = item.congestionLevelIcon;
        isFirstDeparture = item.isFirstDeparture;
        color = item.color;
      }
      else
      {
        color = null;
        delayMinute = null;
        backgroundColor = null;
        departureTime = null;
        name = null;
        longName = null;
        congestionLevelIcon = null;
        hasCongestionLevel = false;
        hasDetails = false;
        showLongName = false;
        isFirstDeparture = false;
      }
      // Presence flags come from null checks. For example, a model with a destination and no
      // delayMinute shows the subtitle and hides the hint view.
      hasDestination = destination != null;
      hasDelay = delayMinute != null;
      hasIcon = congestionLevelIcon != null;
      // With no color the resolved value stays 0, and that 0 is still applied as the label tint
      // below.
      if (color != null)
      {
        // The ColorValue is turned into a color int using the root view's Context.
        resolvedColor = color.resolveColor(getRoot().getContext());
      }
    }
    else
    {
      delayMinute = null;
      departureTime = null;
      name = null;
      longName = null;
      congestionLevelIcon = null;
      hasDestination = false;
      hasCongestionLevel = false;
      showLongName = false;
      hasDelay = false;
      hasIcon = false;
      isFirstDeparture = false;
      hasDetails = false;
    }
    if (itemFlags != 0L)
    {
      // backgroundColor is passed even when it is null, so setBackgroundColorFrom decides what a
      // null means.
      UtilsKt.setBackgroundColorFrom(rootLayout, backgroundColor);
      AppUtils.setDrawableImage(iconView, congestionLevelIcon);
      ViewExtensionsKt.setVisible(iconView, hasIcon);
      // The departure time becomes the title text and name becomes the label text; longName fills
      // the unit view, which is shown only when showLongName is true.
      TextViewBindingAdapter.setText(titleView, departureTime);
      ViewExtensionsKt.setVisible(subtitleView, hasDestination);
      BindingAdapters.setUiText(subtitleView, destination);
      // The value view gets no text here, and only its visibility follows isFirstDeparture.
      ViewExtensionsKt.setVisible(valueView, isFirstDeparture);
      TextViewBindingAdapter.setText(unitView, longName);
      ViewExtensionsKt.setVisible(unitView, showLongName);
      ViewExtensionsKt.setVisible(badgeView, hasCongestionLevel);
      TextViewBindingAdapter.setText(labelView, name);
      ViewExtensionsKt.setVisible(hintView, hasDelay);
      BindingAdapters.setUiText(hintView, delayMinute);
      ViewExtensionsKt.setVisible(container, hasDetails);
      // setBackgroundTintList exists on View only from API 21, so older builds skip the tint.
      if (ViewDataBinding.getBuildSdkInt() >= 21)
      {
        labelView.setBackgroundTintList(ColorStateList.valueOf(resolvedColor));
      }
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L)
      {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
