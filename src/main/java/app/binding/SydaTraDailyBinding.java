/*
 * Binds a list item model onto name, address, distance, subtitle and category texts, two icon
 * texts and an included visiting label binding. The item arrives through setViewState, or through
 * setVariable with id 40. executeBindings reads the item's fields and sets texts, color and
 * visibility. It then passes the visit status to the included label and runs that label's own
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the included
 * label, and a change reported for it sets its own dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SydaTraDailyBinding extends SydaTraBindingBase {

  /**
   * Declares one include, the visiting label layout at slot 8 inside the root at slot 0, out of
   * ten slots.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the labels start guideline to slot 9 so mapBindings records it by id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 is a change in the included label, 0x2 a new item and 0x4 a full invalidation. The
   * initial -1 is replaced by 0x4 in the constructor.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[]{"poi_my_visit_visiting_label"}, new int[]{8}, new int[]{R.layout.poi_my_visit_visiting_label});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_visit_daily_visiting_list_item_labels_guideline_start, 9);
  }

  public SydaTraDailyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
        sViewsWithIds));
  }

  private SydaTraDailyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (PoiMyVisitVisitingLabelBinding) bindings[8]
        );
    this.addressText.setTag(null);
    this.categoryBadge.setTag(null);
    this.distanceText.setTag(null);
    this.nameText.setTag(null);
    // Makes the included binding a contained child of this one.
    if (this.visitingLabel != null) {
        setContainedBinding(this.visitingLabel);
    }
    this.openNowIcon.setTag(null);
    this.subtitleText.setTag(null);
    this.visitingIcon.setTag(null);
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // A full invalidation also invalidates the included label, so both rebind together.
    visitingLabel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included label counts as pending here.
    if (visitingLabel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included label uses the same lifecycle owner as this binding.
    visitingLabel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVisitingLabel((PoiMyVisitVisitingLabelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVisitingLabel(PoiMyVisitVisitingLabelBinding visitingLabel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.poi.result.SydaTraListItem item = this.item;
    java.lang.String name = null;
    boolean isVisiting = false;
    java.lang.String category = null;
    boolean isOpenNow = false;
    app.text.ColorValue badge = null;
    app.sydatra.visiting.VisitingLabelUiModel visitStatus = null;
    app.text.UiText subtitle = null;
    app.text.UiText distanceText = null;
    boolean hasCategory = false;
    boolean hasSubtitle = false;
    java.lang.String address = null;
    boolean hasDistance = false;

    // Mask 0x6 covers a new item or a full invalidation. Bit 0x1 alone skips both blocks, so only
    // the included label's bindings run.
    if ((dirtyFlags & 0x6L) != 0) {
                // The category value is read from openingStatusText, and a null item leaves every
                // value null and both flags false.
                if (item != null) {
                    // read item.name
                    name = item.name;
                    // read item.isVisiting
                    isVisiting = item.isVisiting;
                    // read item.category
                    category = item.openingStatusText;
                    // read item.isOpenNow
                    isOpenNow = item.isOpenNow;
                    // read item.badge
                    badge = item.badge;
                    // read item.visitStatus
                    visitStatus = item.visitStatus;
                    // read item.subtitle
                    subtitle = item.subtitle;
                    // read item.distanceText
                    distanceText = item.distanceText;
                    // read item.address
                    address = item.address;
                }


                // read item.category != null
                hasCategory = (category) != (null);
                // read item.subtitle != null
                hasSubtitle = (subtitle) != (null);

                // read item.distanceText != null
                hasDistance = (distanceText) != (null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.addressText, address);
        com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.subtitleText, hasSubtitle);
        text.search.BindingAdapters.bindUiText(this.subtitleText, subtitle);
        // Each visibility flag is a plain null check. For example, a null distanceText hides the
        // distance view and binds no text to it.
        com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.distanceText, hasDistance);
        text.search.BindingAdapters.bindUiText(this.distanceText, distanceText);
        com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.visitingIcon, isVisiting);
        com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.openNowIcon, isOpenNow);
        TextViewBindingAdapter.setText(this.nameText, name);
        // The badge shows the category text colored by badge, and it is hidden when the category
        // is null.
        TextViewBindingAdapter.setText(this.categoryBadge, category);
        text.search.BindingAdapters.setTextColor(this.categoryBadge, badge);
        com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.categoryBadge, hasCategory);

        // The visit status goes to the included label, whose views update in the executeBindingsOn
        // call that follows.
        this.visitingLabel.setItem(visitStatus);
    }
    // The included label's bindings run on every pass, even when no bit in mask 0x6 was set.
    executeBindingsOn(visitingLabel);
}

  @Override
  public void setViewState(@Nullable app.poi.result.SydaTraListItem viewState) {
  	this.item = viewState;
    synchronized(this) {
        // Bit 0x2 passes mask 0x6, so a new item rebinds every view of this row.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    requestRebind();
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 40 is accepted. Any other id returns false and leaves the item unchanged.
    if (40 == variableId) {
        setViewState((app.poi.result.SydaTraListItem) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }

}
