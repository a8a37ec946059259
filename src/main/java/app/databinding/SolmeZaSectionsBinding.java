/*
 * Copies a SolmeZaPointInfo and its nested FareInfo, MoveInfo, SeatInfo and
 * FareAndSeatContainerInfo into twenty-two mapped views. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. Under either bit, executeBindings reads every value and then adds branch
 * bits: 0x8 or 0x4 for fare info present or absent, 0x80 or 0x40 for the subtitle, and 0x20 or
 * 0x10 for the note. Those branch bits decide whether the disabled flag and the seat info are
 * consulted for visibility. All views are written in one block, so any change rewrites all of
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.solmeza.SolmeZaPointInfo;
import app.solmeza.SolmeZaPointInfo.SolmeZaInfoTypes;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import app.util3.AppUtils;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds one SolmeZaPointInfo: point name, subtitle and note, fare and seat range indicators, the
 * move line, and the fare and seat container.
 */
public final class SolmeZaSectionsBinding extends ViewModelBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets 0x2.
   */
  public long mDirtyFlags = -1;

  public SolmeZaSectionsBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // Twenty-two slots: slot 0 is the root layout, slots 1 to 20 are tagged views, and slot 21 is
    // the seat-range icon, the only one found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private SolmeZaSectionsBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Superclass fields take slots out of index order, for example container from slot 10 and
    // titleText from slot 6, so renumbering the layout tags means changing this list in step.
    super(bindingComponent, root, (ConstraintLayout) bindings[10], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[13], (TextView) bindings[14], (View) bindings[11], (View) bindings[12], (ImageView) bindings[4], (View) bindings[5], (View) bindings[3], (ImageView) bindings[17], (ConstraintLayout) bindings[18], (View) bindings[15], (TextView) bindings[19], (TextView) bindings[20], (View) bindings[16], (TextView) bindings[8], (TextView) bindings[9]);
    final ImageView moveSeatRangeIcon = (ImageView) bindings[21];
    final ConstraintLayout containerLayoutLayout = (ConstraintLayout) bindings[0];
    containerLayoutLayout.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.contentLayout.setTag(null);
    this.iconImage.setTag(null);
    this.captionText.setTag(null);
    this.dividerView.setTag(null);
    this.separatorView.setTag(null);
    this.arrowImage.setTag(null);
    this.badgeView.setTag(null);
    this.highlightView.setTag(null);
    this.thumbnailImage.setTag(null);
    this.footerLayout.setTag(null);
    this.overlayView.setTag(null);
    this.timeText.setTag(null);
    this.distanceText.setTag(null);
    this.bottomView.setTag(null);
    this.priceText.setTag(null);
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if(mDirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 40 is accepted; any other returns false.
    if (40 == variableId) {
      setViewModel((SolmeZaPointInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final SolmeZaPointInfo uiModelValue = this.viewModel;
    // 0x3 means a new model or a full invalidate; without either, every value falls to the null or
    // false defaults below.
    final long uiModelDirtyFlags = dirtyFlags & 0x3L;
    String uiModelPointName;
    ColorValue uiModelPointNameColor;
    boolean uiModelFareInfoShowFareRangeEndArrow;
    boolean uiModelFareInfoShowFareRangeLabel;
    boolean uiModelPointSubtitleNotNull;
    boolean uiModelPointNoteNotNull;
    DimensionValue uiModelMoveInfoMoveLineWidth;
    String uiModelPointNote;
    boolean uiModelSeatInfoShowSeatRangeLine;
    SolmeZaInfoTypes.SeatInfo uiModelSeatInfo;
    boolean uiModelFareInfoNotNull;
    boolean uiModelSeatInfoShowSeatRangeStartLine;
    UiText uiModelSeatInfoSeatPrice;
    boolean uiModelSeatInfoShowSeatRangeEndArrow;
    boolean uiModelSeatInfoShowSeatRangeLabel;
    UiText uiModelSeatInfoSeatName;
    String uiModelPointSubtitle;
    UiText uiModelFareInfoFareText;
    DrawableValue uiModelFareAndSeatInfoBackground;
    DimensionValue uiModelFareAndSeatInfoHeight;
    boolean uiModelFareInfoShowFareRangeStartLine;
    boolean uiModelFareInfoShowFareRangeLine;
    DrawableValue uiModelMoveInfoLineIcon;
    ColorValue uiModelMoveInfoMoveLineColor;
    if (uiModelDirtyFlags != 0L) {
      final SolmeZaInfoTypes.FareInfo uiModelFareInfo;
      final SolmeZaInfoTypes.MoveInfo uiModelMoveInfo;
      final SolmeZaInfoTypes.FareAndSeatContainerInfo uiModelFareAndSeatInfo;
      // A null model leaves every nested part null, so every indicator is hidden, texts are set to
      // null and the container is hidden.
      if (uiModelValue != null) {
        uiModelFareInfo = uiModelValue.fareInfo;
        uiModelPointName = uiModelValue.pointName;
        uiModelMoveInfo = uiModelValue.moveInfo;
        uiModelSeatInfo = uiModelValue.seatInfo;
        // iconTint is used as the text color of valueText, which shows the point name.
        uiModelPointNameColor = uiModelValue.iconTint;
        uiModelFareAndSeatInfo = uiModelValue.fareAndSeatInfo;
        uiModelPointSubtitle = uiModelValue.pointSubtitle;
        uiModelPointNote = uiModelValue.pointNote;
      } else {
        uiModelFareAndSeatInfo = null;
        uiModelPointSubtitle = null;
        uiModelPointNote = null;
        uiModelPointNameColor = null;
        uiModelMoveInfo = null;
        uiModelSeatInfo = null;
        uiModelFareInfo = null;
        uiModelPointName = null;
      }
      // A missing FareInfo makes every fare-range indicator false and the fare text null.
      if (uiModelFareInfo != null) {
        uiModelFareInfoShowFareRangeEndArrow = uiModelFareInfo.showFareRangeEndArrow;
        uiModelFareInfoShowFareRangeLabel = uiModelFareInfo.showFareRangeLabel;
        uiModelFareInfoShowFareRangeLine = uiModelFareInfo.showFareRangeLine;
        uiModelFareInfoShowFareRangeStartLine = uiModelFareInfo.showFareRangeStartLine;
        uiModelFareInfoFareText = uiModelFareInfo.fareText;
      } else {
        uiModelFareInfoShowFareRangeEndArrow = false;
        uiModelFareInfoFareText = null;
        uiModelFareInfoShowFareRangeLabel = false;
        uiModelFareInfoShowFareRangeLine = false;
        uiModelFareInfoShowFareRangeStartLine = false;
      }
      // Presence flags are worked out first because the branch bits and visibility below depend on
      // them.
      uiModelFareInfoNotNull = uiModelFareInfo != null;
      uiModelPointSubtitleNotNull = uiModelPointSubtitle != null;
      uiModelPointNoteNotNull = uiModelPointNote != null;
      if (uiModelDirtyFlags != 0L) {
        // Fare info present gives 0x8, absent gives 0x4; only 0x4 lets the seat info count toward
        // container visibility.
        if (uiModelFareInfoNotNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        // 0x80 means a subtitle is present and 0x40 that it is absent.
        if (uiModelPointSubtitleNotNull) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        // 0x20 means a note is present; 0x80 or 0x20 (mask 0xa0) is what makes the disabled flag
        // be read.
        if (uiModelPointNoteNotNull) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // A missing MoveInfo leaves the line width, icon and color null.
      if (uiModelMoveInfo != null) {
        uiModelMoveInfoMoveLineWidth = uiModelMoveInfo.moveLineWidth;
        uiModelMoveInfoLineIcon = uiModelMoveInfo.lineIcon;
        uiModelMoveInfoMoveLineColor = uiModelMoveInfo.moveLineColor;
      } else {
        uiModelMoveInfoLineIcon = null;
        uiModelMoveInfoMoveLineColor = null;
        uiModelMoveInfoMoveLineWidth = null;
      }
      // A missing SeatInfo makes every seat-range indicator false and the seat name and price
      // null.
      if (uiModelSeatInfo != null) {
        uiModelSeatInfoShowSeatRangeStartLine = uiModelSeatInfo.showSeatRangeStartLine;
        uiModelSeatInfoSeatName = uiModelSeatInfo.seatName;
        uiModelSeatInfoSeatPrice = uiModelSeatInfo.seatPrice;
        uiModelSeatInfoShowSeatRangeEndArrow = uiModelSeatInfo.showSeatRangeEndArrow;
        uiModelSeatInfoShowSeatRangeLabel = uiModelSeatInfo.showSeatRangeLabel;
        uiModelSeatInfoShowSeatRangeLine = uiModelSeatInfo.showSeatRangeLine;
      } else {
        uiModelSeatInfoSeatName = null;
        uiModelSeatInfoShowSeatRangeLine = false;
        uiModelSeatInfoShowSeatRangeStartLine = false;
        uiModelSeatInfoSeatPrice = null;
        uiModelSeatInfoShowSeatRangeEndArrow = false;
        uiModelSeatInfoShowSeatRangeLabel = false;
      }
      // A missing container info leaves height and background null.
      if (uiModelFareAndSeatInfo != null) {
        uiModelFareAndSeatInfoBackground = uiModelFareAndSeatInfo.background;
        uiModelFareAndSeatInfoHeight = uiModelFareAndSeatInfo.height;
      } else {
        uiModelFareAndSeatInfoBackground = null;
        uiModelFareAndSeatInfoHeight = null;
      }
    } else {
      uiModelSeatInfoShowSeatRangeLabel = false;
      uiModelFareAndSeatInfoBackground = null;
      uiModelPointSubtitle = null;
      uiModelFareInfoShowFareRangeEndArrow = false;
      uiModelMoveInfoMoveLineWidth = null;
      uiModelFareAndSeatInfoHeight = null;
      uiModelFareInfoShowFareRangeLabel = false;
      uiModelPointNameColor = null;
      uiModelSeatInfo = null;
      uiModelFareInfoFareText = null;
      uiModelFareInfoShowFareRangeLine = false;
      uiModelPointName = null;
      uiModelSeatInfoSeatPrice = null;
      uiModelSeatInfoSeatName = null;
      uiModelFareInfoNotNull = false;
      uiModelMoveInfoMoveLineColor = null;
      uiModelMoveInfoLineIcon = null;
      uiModelPointSubtitleNotNull = false;
      uiModelPointNoteNotNull = false;
      uiModelPointNote = null;
      uiModelSeatInfoShowSeatRangeLine = false;
      uiModelSeatInfoShowSeatRangeStartLine = false;
      uiModelSeatInfoShowSeatRangeEndArrow = false;
      uiModelFareInfoShowFareRangeStartLine = false;
    }
    // Seat info is considered only when fare info is absent. Example: fareInfo null and seatInfo
    // present give true; fareInfo present makes the container visible anyway.
    final boolean uiModelSeatInfoVisible = (dirtyFlags & 0x4L) != 0L && uiModelSeatInfo != null;
    boolean uiModelNotHideDetails;
    // disabled is read only when a subtitle or note is present; true hides those details.
    if ((dirtyFlags & 0xa0L) != 0L) {
      final boolean uiModelHideDetails = uiModelValue != null ? uiModelValue.disabled : false;
      uiModelNotHideDetails = !uiModelHideDetails;
    } else {
      uiModelNotHideDetails = false;
    }
    final long bindDirtyFlags = dirtyFlags & 0x3L;
    boolean uiModelPointNoteVisible;
    boolean uiModelPointSubtitleVisible;
    boolean containerVisible;
    if (bindDirtyFlags != 0L) {
      // Example: a note with disabled false makes the note visible; disabled true hides it; a null
      // note hides it whatever disabled is.
      uiModelPointNoteVisible = uiModelPointNoteNotNull ? uiModelNotHideDetails : false;
      uiModelPointSubtitleVisible = uiModelPointSubtitleNotNull ? uiModelNotHideDetails : false;
      // Example: fareInfo null and seatInfo null hide the container; either one present shows it.
      containerVisible = uiModelFareInfoNotNull ? true : uiModelSeatInfoVisible;
    } else {
      containerVisible = false;
      uiModelPointSubtitleVisible = false;
      uiModelPointNoteVisible = false;
    }
    if (bindDirtyFlags != 0L) {
      // Height and background are applied even when the container ends up hidden.
      UtilsKt.setLayoutHeight(this.container, uiModelFareAndSeatInfoHeight);
      UtilsKt.applyBackgroundDrawable(this.container, uiModelFareAndSeatInfoBackground);
      ViewExtensionsKt.setVisible(this.container, containerVisible);
      // titleText receives the subtitle text, and titleText and subtitleText share the subtitle's
      // visibility.
      TextViewBindingAdapter.setText(this.titleText, uiModelPointSubtitle);
      ViewExtensionsKt.setVisible(this.titleText, uiModelPointSubtitleVisible);
      ViewExtensionsKt.setVisible(this.subtitleText, uiModelPointSubtitleVisible);
      // valueText takes the point-name color, then the point name.
      BindingAdapters.textOnCardSurface(this.valueText, uiModelPointNameColor);
      TextViewBindingAdapter.setText(this.valueText, uiModelPointName);
      // contentLayout's width comes from moveLineWidth; a null width is passed through as is.
      UtilsKt.setLayoutWidth(this.contentLayout, uiModelMoveInfoMoveLineWidth);
      // The fare range indicators (end arrow, label, line, start line) each follow their own
      // FareInfo flag.
      ViewExtensionsKt.setVisible(this.iconImage, uiModelFareInfoShowFareRangeEndArrow);
      ViewExtensionsKt.setVisible(this.captionText, uiModelFareInfoShowFareRangeLabel);
      BindingAdapters.setTextOrNull(this.captionText, uiModelFareInfoFareText);
      ViewExtensionsKt.setVisible(this.dividerView, uiModelFareInfoShowFareRangeLine);
      ViewExtensionsKt.setVisible(this.separatorView, uiModelFareInfoShowFareRangeStartLine);
      AppUtils.setDrawableImage(this.arrowImage, uiModelMoveInfoLineIcon);
      // badgeView and highlightView both take the move line color.
      UtilsKt.setBackgroundColorFrom(this.badgeView, uiModelMoveInfoMoveLineColor);
      UtilsKt.setBackgroundColorFrom(this.highlightView, uiModelMoveInfoMoveLineColor);
      // The seat range indicators follow their SeatInfo flags in the same way as the fare ones.
      ViewExtensionsKt.setVisible(this.thumbnailImage, uiModelSeatInfoShowSeatRangeEndArrow);
      ViewExtensionsKt.setVisible(this.footerLayout, uiModelSeatInfoShowSeatRangeLabel);
      ViewExtensionsKt.setVisible(this.overlayView, uiModelSeatInfoShowSeatRangeLine);
      // Seat name and price go through setTextOrNull, so a missing SeatInfo passes null to both.
      BindingAdapters.setTextOrNull(this.timeText, uiModelSeatInfoSeatName);
      BindingAdapters.setTextOrNull(this.distanceText, uiModelSeatInfoSeatPrice);
      ViewExtensionsKt.setVisible(this.bottomView, uiModelSeatInfoShowSeatRangeStartLine);
      TextViewBindingAdapter.setText(this.priceText, uiModelPointNote);
      // priceText and statusText follow the same note visibility, but priceText uses
      // setVisibleOrInvisible and statusText uses setVisible.
      UtilsKt.setVisibleOrInvisible(this.priceText, uiModelPointNoteVisible);
      ViewExtensionsKt.setVisible(this.statusText, uiModelPointNoteVisible);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void setViewModel(final SolmeZaPointInfo ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with id 40, then schedules a rebind.
    notifyPropertyChanged(40);
    requestRebind();
  }

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.route_clip_sections_move_seat_range_icon, 21);
  }

}
