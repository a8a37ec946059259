/*
 * Binds a search-mode card to an InitialSettingsSearchModeItemUiModel, setting title and subtitle
 * text, icon, name label, premium circle, check badge, text colors and the card tint. setBadge
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings writes every view whenever either
 * bit is set, so there is no partial update. All seven views are tagged in the layout and none is
 * found by id.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.route.initialsettings.InitialSettingsSearchModeItemUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util3.AppUtils;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class ShinkansenTypeCardBinding extends ImageTextBinding {
  public final CardView cardView;

  public final ImageView iconView;
  public final TextView labelView;
  public final ImageView badgeView;
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets 0x2.
   */
  public long mDirtyFlags = -1;

  public ShinkansenTypeCardBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // Seven slots with no id map: 0 card, 1 icon, 2 icon image, 3 label, 4 title, 5 subtitle, 6
    // badge.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private ShinkansenTypeCardBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[5]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.labelView = (TextView) bindings[3];
    this.labelView.setTag(null);
    this.badgeView = (ImageView) bindings[6];
    this.badgeView.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 40 is the only one accepted, and it goes to setBadge, which stores the model in item.
    if (40 == variableId) {
      setBadge((InitialSettingsSearchModeItemUiModel) variable);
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
    final InitialSettingsSearchModeItemUiModel itemValue = this.item;
    // These defaults stand when the model is null: all visibility flags false, so the subtitle,
    // premium circle and badge are hidden.
    int itemSubDescriptionTitleValue = 0;
    ColorValue itemCardColorSurfaceColor = null;
    UiText itemSubDescriptionValue = null;
    DrawableValue itemSearchModeIconValue = null;
    int itemSearchModeNameValue = 0;
    boolean itemShowPremiumCircleValue = false;
    ColorValue itemColorOnCardSurfaceCardOnSurfaceColor = null;
    boolean itemShowCheckIconValue = false;
    int itemCardColorSurfaceColorResolveColorViewGetContextColor = 0;
    boolean itemSubDescriptionNotNull = false;
    if ((dirtyFlags & 0x3) != 0) {
      if (itemValue != null) {
        itemSubDescriptionTitleValue = itemValue.descriptionRes;
        itemCardColorSurfaceColor = itemValue.backgroundColor;
        itemSubDescriptionValue = itemValue.subDescription;
        itemSearchModeIconValue = itemValue.searchModeIcon;
        itemSearchModeNameValue = itemValue.searchModeNameRes;
        itemShowPremiumCircleValue = itemValue.showPremiumCircle;
        itemColorOnCardSurfaceCardOnSurfaceColor = itemValue.colorOnCardSurface;
        itemShowCheckIconValue = itemValue.showCheckIcon;
      }
      if (itemCardColorSurfaceColor != null) {
        // resolveColor needs a Context, taken from the root view; with no background color the
        // tint value stays 0.
        itemCardColorSurfaceColorResolveColorViewGetContextColor = itemCardColorSurfaceColor.resolveColor(this.getRoot().getContext());
      }
      // The subtitle is shown only when subDescription is non-null.
      itemSubDescriptionNotNull = itemSubDescriptionValue != null;
    }
    if ((dirtyFlags & 0x3) != 0) {
      // titleText shows descriptionRes and labelView shows searchModeNameRes, both as resource ids
      // through setText(int).
      this.titleText.setText(itemSubDescriptionTitleValue);
      // The same on-surface color is applied to the title, subtitle and label.
      BindingAdapters.textOnCardSurface(this.titleText, itemColorOnCardSurfaceCardOnSurfaceColor);
      AppUtils.setDrawableImage(this.iconImage, itemSearchModeIconValue);
      BindingAdapters.textOnCardSurface(this.subtitleText, itemColorOnCardSurfaceCardOnSurfaceColor);
      ViewExtensionsKt.setVisible(this.subtitleText, itemSubDescriptionNotNull);
      BindingAdapters.setTextOrNull(this.subtitleText, itemSubDescriptionValue);
      ViewExtensionsKt.setVisible(this.iconView, itemShowPremiumCircleValue);
      this.labelView.setText(itemSearchModeNameValue);
      BindingAdapters.textOnCardSurface(this.labelView, itemColorOnCardSurfaceCardOnSurfaceColor);
      ViewExtensionsKt.setVisible(this.badgeView, itemShowCheckIconValue);
      // setBackgroundTintList is called only from API 21 on; example: a null backgroundColor gives
      // ColorStateList.valueOf(0) as the tint.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.cardView.setBackgroundTintList(ColorStateList.valueOf(itemCardColorSurfaceColorResolveColorViewGetContextColor));
      }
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
  public final void setBadge(final InitialSettingsSearchModeItemUiModel Item) {
    this.item = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with id 40, then schedules a rebind.
    notifyPropertyChanged(40);
    requestRebind();
  }
}
