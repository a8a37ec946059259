/*
 * Declares the typed view references of the map parts screen and its two bound variables, a
 * MapPartsOperationViewModel and a MapPartsViewModel. The constructor only stores the views it is
 * given. A concrete subclass supplies them and implements both setters. Callers get an instance
 * through bind() and then call the setters, which leave it to the subclass to move view model
 * state into these views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysazo.local.sysazo.map.parts.MapPartsViewModel;
import com.sysazo.local.sysazo.map.parts.widget.ScaleIndicatorView;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

import ui.binding.TextButtonBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MapPartsFragmentBinding extends ViewDataBinding {
  public final TextView legendTitleText;

  public final LinearLayout legendContainer;

  public final ImageView legendIcon;

  public final TextView legendValueText;

  public final ImageView legendStatusIcon;

  public final TextView legendStatusText;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout bottomPanel;

  public final TextView panelCaptionText;

  public final LinearLayout panelContainer;

  public final ExtendedFloatingActionButton primaryFab;

  public final ExtendedFloatingActionButton secondaryFab;

  public final RecyclerView itemRecyclerView;

  public final ImageView itemIcon;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ImageView tertiaryIcon;

  public final MaterialButton tertiaryButton;

  public final Space spacer;

  /**
   * Unlike the other members, this holds the binding of an included layout rather than a view, so
   * its own views are reached through it.
   */
  public final TextButtonBinding compassView;

  public final MaterialButton footerButton;

  public final ScaleIndicatorView scaleIndicator;

  public final ShapeableImageView leadingImage;

  public final ShapeableImageView trailingImage;

  /**
   * Both bound variables are public and mutable. The constructor does not set them, so they are
   * null until assigned.
   */
  public MapPartsOperationViewModel operationViewModel;

  public MapPartsViewModel mapPartsViewModel;

  public MapPartsFragmentBinding(Object _bindingComponent, View _root,
      TextView legendTitleText, LinearLayout legendContainer, ImageView legendIcon,
      TextView legendValueText, ImageView legendStatusIcon, TextView legendStatusText,
      ConstraintLayout topPanel, ConstraintLayout bottomPanel, TextView panelCaptionText,
      LinearLayout panelContainer, ExtendedFloatingActionButton primaryFab,
      ExtendedFloatingActionButton secondaryFab, RecyclerView itemRecyclerView, ImageView itemIcon,
      MaterialButton primaryButton, MaterialButton secondaryButton, ImageView tertiaryIcon,
      MaterialButton tertiaryButton, Space spacer, TextButtonBinding compassView,
      MaterialButton footerButton, ScaleIndicatorView scaleIndicator,
      ShapeableImageView leadingImage, ShapeableImageView trailingImage) {
    // The third argument is the number of observable local fields the concrete binding may
    // register with ViewDataBinding; here it is 34.
    super(_bindingComponent, _root, 34);
    this.legendTitleText = legendTitleText;
    this.legendContainer = legendContainer;
    this.legendIcon = legendIcon;
    this.legendValueText = legendValueText;
    this.legendStatusIcon = legendStatusIcon;
    this.legendStatusText = legendStatusText;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.panelCaptionText = panelCaptionText;
    this.panelContainer = panelContainer;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.itemRecyclerView = itemRecyclerView;
    this.itemIcon = itemIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryIcon = tertiaryIcon;
    this.tertiaryButton = tertiaryButton;
    this.spacer = spacer;
    this.compassView = compassView;
    this.footerButton = footerButton;
    this.scaleIndicator = scaleIndicator;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
  }

  /**
   * Both setters are abstract, so the concrete binding decides how each view model is stored and
   * applied.
   */
  public abstract void setOperationViewModel(MapPartsOperationViewModel operationViewModel);

  public abstract void setMapPartsViewModel(MapPartsViewModel mapPartsViewModel);

    /**
     * It returns the binding already attached to the view or creates one. The cast to this type
     * happens at the call, so a view from another binding layout fails with ClassCastException.
     */
    public static MapPartsFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
