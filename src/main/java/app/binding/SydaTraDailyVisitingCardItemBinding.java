/*
 * Fills a daily visiting card from a SydaTraListItem. setItem stores the item and sets bit 0x2,
 * invalidateAll sets 0x4, and a change reported by the included visiting-label binding sets 0x1.
 * When 0x2 or 0x4 is set, executeBindings copies the item's texts, flags and colour into the
 * card's views, and it then runs the included binding's own pending work. Lifecycle owner,
 * invalidation and pending checks are all passed on to the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.R;

import text.search.BindingAdapters;
import app.poi.result.SydaTraListItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.sydatra.visiting.VisitingLabelUiModel;

/**
 * Binds a SydaTraListItem into the daily visiting card. The included label is bound from
 * item.visitStatus.
 */
public final class SydaTraDailyVisitingCardItemBinding extends SydaTraCardBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

  public static final SparseIntArray sViewsWithIds;

  static {
    // The label layout is included under binding 1, the inner ConstraintLayout, and takes slot 9;
    // slots 10 to 13 are views found by id.
    sIncludes.setIncludes(1, new String[]{"poi_my_visit_visiting_label"}, new int[]{9},
        new int[]{R.layout.poi_my_visit_visiting_label});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_visit_daily_visiting_card_item_labels_guideline_start, 10);
    sViewsWithIds.put(R.id.my_visit_daily_visiting_card_item_bottom_divider, 11);
    sViewsWithIds.put(R.id.my_visit_daily_visiting_card_item_route_popup_button, 12);
    sViewsWithIds.put(R.id.my_visit_daily_visiting_card_item_decide_button, 13);
  }

  public long mDirtyFlags = -1L;

  public SydaTraDailyVisitingCardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private SydaTraDailyVisitingCardItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass arguments take slots out of order; for example, the title field is slot 6,
    // the caption field slot 5 and the included label slot 9.
    super(bindingComponent, root
        , (TextView) bindings[6]
        , (View) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (MaterialButton) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (MaterialButton) bindings[12]
        , (PoiMyVisitVisitingLabelBinding) bindings[9]
        );
    ((MaterialCardView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.captionView.setTag(null);
    this.durationView.setTag(null);
    this.guidelineView.setTag(null);
    this.labelView.setTag(null);
    // Registering the label as contained forwards any rebind it requests to this card.
    setContainedBinding(this.visitingLabelBinding);
    this.statusView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setItem(SydaTraListItem item) {
    this.mItem = item;
    synchronized(this) {
      // 0x2 is inside the 0x6 mask, so the next pass rebinds every card view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the label as well makes its next executeBindingsOn a full rebind.
    visitingLabelBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (visitingLabelBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVisitingLabelBinding((PoiMyVisitVisitingLabelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVisitingLabelBinding(PoiMyVisitVisitingLabelBinding VisitingLabelBinding,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 is outside the 0x6 mask, so it only keeps hasPendingBindings true until the next
          // pass, which still runs the label's own bindings.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The label observes with the same lifecycle owner as the card.
    visitingLabelBinding.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((SydaTraListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SydaTraListItem item = mItem;
    String category = null;
    boolean isOpenNow = false;
    ColorValue badge = null;
    UiText subtitle = null;
    String address = null;
    String name = null;
    boolean isVisiting = false;
    VisitingLabelUiModel visitStatus = null;
    UiText distanceText = null;

    // With a null item every value keeps its default: strings and UiText are null and booleans
    // false. setVisible is then called with false for the subtitle, status and open-now views, and
    // the label receives a null item.
    if ((dirtyFlags & 0x6L) != 0) {
        if (item != null) {
            category = item.openingStatusText;
            isOpenNow = item.isOpenNow;
            badge = item.badge;
            subtitle = item.subtitle;
            address = item.address;
            name = item.name;
            isVisiting = item.isVisiting;
            visitStatus = item.visitStatus;
            distanceText = item.distanceText;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // address goes to titleView, name to durationView, and openingStatusText, coloured by
        // badge, to guidelineView.
        TextViewBindingAdapter.setText(this.titleView, address);
        // Example: an item with a null subtitle and a set distanceText gets
        // setVisible(subtitleView, false) and setVisibleOrInvisible(captionView, true).
        ViewExtensionsKt.setVisible(this.subtitleView, subtitle != null);
        BindingAdapters.setUiText(this.subtitleView, subtitle);
        UtilsKt.setVisibleOrInvisible(this.captionView, distanceText != null);
        BindingAdapters.setUiText(this.captionView, distanceText);
        ViewExtensionsKt.setVisible(this.statusView, isVisiting);
        ViewExtensionsKt.setVisible(this.labelView, isOpenNow);
        TextViewBindingAdapter.setText(this.durationView, name);
        TextViewBindingAdapter.setText(this.guidelineView, category);
        BindingAdapters.setTextColor(this.guidelineView, badge);
        UtilsKt.setVisibleOrInvisible(this.guidelineView, category != null);
        // Setting the label's item before executeBindingsOn below lets the new visit status reach
        // its views in this same pass.
        this.visitingLabelBinding.setItem(visitStatus);
    }
    // This runs on every pass regardless of flags, so work the label marked pending, seen here as
    // bit 0x1, is flushed.
    executeBindingsOn(visitingLabelBinding);
  }
}
