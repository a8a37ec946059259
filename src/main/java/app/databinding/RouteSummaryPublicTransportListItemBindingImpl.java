/*
 * Binds one public-transport route summary row from a PublicTransportRouteSummaryItemUiModel.
 * setViewModel (variable id 40) stores the model and sets dirty bit 4, and invalidateAll sets bit
 * 8 and invalidates both included layouts. Whenever bit 4 or 8 is set, executeBindings unpacks the
 * model and its nested time, fare and detail models into locals and derives visibility flags from
 * null checks. It applies them to the row's views and hands the features and sunshine models to
 * the included bindings, then always runs those includes' own passes. Changes reported by the
 * includes set bits 1 and 2, which mark work as pending without rebinding this row's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteHighlight;
import com.sysazo.local.sysazo.route.ui.summary.RouteHighlightLayout;

import java.util.List;

import app.util.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.AppUtils;
import app.util.UtilsKt;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.route.summary2.PublicTransportDetailUiModel;
import app.route.summary2.PublicTransportRouteSummaryItemUiModel;
import app.route.summary2.AmountFareUiModel;
import app.route.summary2.PublicTransportRouteFeaturesUiModel;
import app.route.summary2.RouteSummaryTimeUiModel;
import app.route.summary2.RouteSunshineUiModel;
import text.search.BindingAdapters;

public final class RouteSummaryPublicTransportListItemBindingImpl extends RouteSummaryPublicTransportListItemBinding {
   /**
    * 26 slots: the includes sit at 21 and 22, the extra ids at 23 to 25, and the bound views fill
    * the rest.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   public final ConstraintLayout mboundView1;
   public final TextView mboundView4;

   static {
      // The root, at index 0, includes the features view into slot 21 and the sunshine view into
      // slot 22.
      sIncludes.setIncludes(0, new String[]{"route_summary_features_view", "route_sunshine_view"}, new int[]{21, 22},
              new int[]{R.layout.route_summary_features_view, R.layout.route_sunshine_view});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.departure_arrival_arrow_img, 23);
      sViewsWithIds.put(R.id.descriptions, 24);
      sViewsWithIds.put(R.id.congestion, 25);
   }

   public RouteSummaryPublicTransportListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
   }

   private RouteSummaryPublicTransportListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order must match the superclass constructor; each cast picks the slot that
      // mapBindings filled for that view.
      super(bindingComponent, root, (TextView)bindings[8], (ImageView)bindings[18], (ConstraintLayout)bindings[17], (TextView)bindings[7], (MaterialCardView)bindings[3], (TextView)bindings[9], (TextView)bindings[11],
              (RouteHighlightLayout)bindings[20], (TextView)bindings[2], (TextView)bindings[10], (View)bindings[16], (TextView)bindings[19],
              (IncludedRouteBinding)bindings[21], (Space)bindings[5], (TextView)bindings[6], (ProgressInfoBinding)bindings[22], (ImageView)bindings[1], (TextView)bindings[15],
              (View)bindings[14], (View)bindings[12], (TextView)bindings[13]);
      TextView transferTextView = (TextView)bindings[8];
      TextView congestionView = (TextView)bindings[25];
      ImageView statusIconView = (ImageView)bindings[18];
      ConstraintLayout statusContainerView = (ConstraintLayout)bindings[17];
      ImageView arrowView = (ImageView)bindings[23];
      TextView primaryTextView = (TextView)bindings[7];
      Flow descriptionsFlow = (Flow)bindings[24];
      // Each bound view's tag is reset once the view is held in a field.
      this.titleText.setTag((Object)null);
      this.iconImage.setTag((Object)null);
      this.summaryLayout.setTag((Object)null);
      this.durationText.setTag((Object)null);
      this.cardView.setTag((Object)null);
      this.mboundView1 = (ConstraintLayout)bindings[0];
      this.mboundView1.setTag((Object)null);
      this.mboundView4 = (TextView)bindings[4];
      this.mboundView4.setTag((Object)null);
      this.fareText.setTag((Object)null);
      this.transferText.setTag((Object)null);
      this.highlightLayout.setTag((Object)null);
      this.arrivalText.setTag((Object)null);
      this.departureText.setTag((Object)null);
      this.dividerTop.setTag((Object)null);
      this.platformText.setTag((Object)null);
      // Marks includedHeader as contained; it is driven from this binding's executeBindings,
      // invalidateAll, hasPendingBindings and setLifecycleOwner.
      this.setContainedBinding(this.includedHeader);
      this.spacer.setTag((Object)null);
      this.deltaText.setTag((Object)null);
      this.setContainedBinding(this.includedDetail);
      this.accessIcon.setTag((Object)null);
      this.accessText.setTag((Object)null);
      this.dividerMiddle.setTag((Object)null);
      this.dividerBottom.setTag((Object)null);
      this.noteText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Sets bit 8, so the first pass binds every view, with null values if no model has been set
      // yet.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(PublicTransportRouteSummaryItemUiModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(40);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (40 == variableId) {
         setViewModel((PublicTransportRouteSummaryItemUiModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PublicTransportRouteSummaryItemUiModel viewModel = this.viewModel;
      // Mask 12 is bits 4 and 8: only a new model or a full invalidation rebinds this row, and
      // bits 1 and 2 from the includes fall outside it.
      long changed = dirtyFlags & 12L;
      boolean cardVisible;
      boolean accessIconVisible;
      boolean highlightVisible;
      PublicTransportRouteFeaturesUiModel features;
      UiText note;
      UiText accessTextValue;
      String summary;
      boolean statusLabelVisible;
      ColorValue deltaTextColor;
      String transfer;
      DrawableValue statusIconValue;
      boolean highlightsEnabled;
      List<RouteHighlight> highlights;
      UiText deltaTextValue;
      boolean hasLabel;
      ColorValue backgroundColor;
      int textAttribute;
      String primary;
      boolean hasSubLabel;
      UiText subLabel;
      UiText secondary;
      boolean hasStatusIcon;
      UiText label;
      String title;
      boolean hasSummary;
      RouteSunshineUiModel sunshine;
      boolean hasDeltaText;
      boolean hasSunshine;
      DrawableValue deltaIcon;
      boolean hasAccessText;
      if (changed != 0L) {
         RouteSummaryTimeUiModel header;
         AmountFareUiModel labelModel;
         PublicTransportDetailUiModel detail;
         // A null model leaves every value null and every flag false, so every setVisible call
         // below receives false.
         if (viewModel != null) {
            highlightsEnabled = viewModel.canShowDetailHighlight;
            highlights = viewModel.routeHighlight;
            accessIconVisible = viewModel.showPrIconInListMode;
            summary = viewModel.freePassNameInListMode;
            deltaTextValue = viewModel.cautionText;
            detail = viewModel.detailUiModel;
            deltaTextColor = viewModel.cautionTextColor;
            labelModel = viewModel.amountFareUiModel;
            title = viewModel.routeTitleInListMode;
            header = viewModel.timeUiModel;
            highlightVisible = viewModel.showRouteHighlightInListMode;
            backgroundColor = viewModel.backgroundColorInListMode;
            cardVisible = viewModel.showFreePassNameInListMode;
            deltaIcon = viewModel.cautionIcon;
            sunshine = viewModel.sunshineUiModelInListMode;
         } else {
            sunshine = null;
            backgroundColor = null;
            deltaIcon = null;
            cardVisible = false;
            highlightsEnabled = false;
            highlights = null;
            accessIconVisible = false;
            summary = null;
            deltaTextValue = null;
            detail = null;
            deltaTextColor = null;
            labelModel = null;
            title = null;
            header = null;
            highlightVisible = false;
         }

         // Visibility comes from presence; for example, a non-null freePassNameInListMode makes
         // hasSummary true, and arrivalText then shows that name.
         hasSummary = summary != null;
         hasDeltaText = deltaTextValue != null;
         hasSunshine = sunshine != null;
         // detail supplies the transit count, features, route step, undefined-fare flag and
         // congestion icon. A null detail hides the access text, its divider, platformText,
         // summaryLayout and dividerTop.
         if (detail != null) {
            accessTextValue = detail.transitCount;
            features = detail.featuresUiModel;
            note = detail.routeStep;
            statusLabelVisible = detail.showContainsUndefinedFare;
            statusIconValue = detail.congestionIcon;
         } else {
            accessTextValue = null;
            statusLabelVisible = false;
            statusIconValue = null;
            features = null;
            note = null;
         }

         // With no fare model, textAttribute 0 is passed on to setTextAppearanceRes.
         if (labelModel != null) {
            textAttribute = labelModel.fareTextAppearance;
            subLabel = labelModel.fareLabelText;
            label = labelModel.fareText;
         } else {
            subLabel = null;
            label = null;
            textAttribute = 0;
         }

         // The header's arrival time goes to titleText, its departure time to durationText and its
         // minutes to fareText.
         if (header != null) {
            secondary = header.timeMinutes;
            transfer = header.arrivalTime;
            primary = header.departureTime;
         } else {
            secondary = null;
            transfer = null;
            primary = null;
         }

         hasStatusIcon = statusIconValue != null;
         hasSubLabel = subLabel != null;
         hasLabel = label != null;
         hasAccessText = accessTextValue != null;
      } else {
         summary = null;
         secondary = null;
         hasStatusIcon = false;
         cardVisible = false;
         backgroundColor = null;
         hasLabel = false;
         highlightVisible = false;
         highlightsEnabled = false;
         primary = null;
         statusIconValue = null;
         transfer = null;
         title = null;
         label = null;
         highlights = null;
         textAttribute = 0;
         accessTextValue = null;
         accessIconVisible = false;
         sunshine = null;
         hasSunshine = false;
         deltaIcon = null;
         hasDeltaText = false;
         deltaTextValue = null;
         deltaTextColor = null;
         statusLabelVisible = false;
         subLabel = null;
         hasSubLabel = false;
         hasSummary = false;
         hasAccessText = false;
         features = null;
         note = null;
      }

      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.titleText, transfer);
         AppUtils.setDrawableImage(this.iconImage, statusIconValue);
         // One flag drives several views: hasStatusIcon shows summaryLayout and dividerTop,
         // hasLabel shows transferText and dividerBottom, hasAccessText shows accessText and
         // dividerMiddle, and cardVisible shows cardView and spacer.
         ViewBindingAdapters.setVisible(this.summaryLayout, hasStatusIcon);
         TextViewBindingAdapter.setText(this.durationText, primary);
         ViewBindingAdapters.setVisible(this.cardView, cardVisible);
         ViewBindingAdapters.setBackgroundColorFrom(this.mboundView1, backgroundColor);
         TextViewBindingAdapter.setText(this.mboundView4, title);
         BindingAdapters.setUiText(this.fareText, secondary);
         ViewBindingAdapters.setVisible(this.transferText, hasLabel);
         BindingAdapters.setUiText(this.transferText, label);
         BindingAdapters.setTextAppearanceRes(this.transferText, textAttribute);
         ViewBindingAdapters.setVisible(this.highlightLayout, highlightVisible);
         // Highlights are passed together with canShowDetailHighlight, while the layout's
         // visibility is set separately from showRouteHighlightInListMode.
         RouteHighlightLayout.setHighlights(this.highlightLayout, highlights, highlightsEnabled);
         TextViewBindingAdapter.setText(this.arrivalText, summary);
         ViewBindingAdapters.setVisible(this.arrivalText, hasSummary);
         ViewBindingAdapters.setVisible(this.departureText, hasSubLabel);
         BindingAdapters.setUiText(this.departureText, subLabel);
         ViewBindingAdapters.setVisible(this.dividerTop, hasStatusIcon);
         ViewBindingAdapters.setVisible(this.platformText, statusLabelVisible);
         // The features model goes to the header include, whose bindings run in executeBindingsOn
         // below.
         this.includedHeader.setItem(features);
         ViewBindingAdapters.setVisible(this.spacer, cardVisible);
         BindingAdapters.setTextColorFrom(this.deltaText, deltaTextColor);
         BindingAdapters.setUiText(this.deltaText, deltaTextValue);
         ViewBindingAdapters.setVisible(this.deltaText, hasDeltaText);
         UtilsKt.setDrawablesFrom(this.deltaText, deltaIcon, null, null, null);
         // The sunshine include's root is hidden when there is no sunshine model, and the include
         // still receives the null model.
         ViewBindingAdapters.setVisible(this.includedDetail.getRoot(), hasSunshine);
         this.includedDetail.setViewModel(sunshine);
         ViewBindingAdapters.setVisible(this.accessIcon, accessIconVisible);
         ViewBindingAdapters.setVisible(this.accessText, hasAccessText);
         BindingAdapters.setUiText(this.accessText, accessTextValue);
         ViewBindingAdapters.setVisible(this.dividerMiddle, hasAccessText);
         ViewBindingAdapters.setVisible(this.dividerBottom, hasLabel);
         BindingAdapters.setUiText(this.noteText, note);
      }

      // The includes' passes run on every call, even when this row's mask is clear, so their own
      // pending changes are applied.
      executeBindingsOn(this.includedHeader);
      executeBindingsOn(this.includedDetail);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either include counts as pending for the row.
      if (this.includedHeader.hasPendingBindings()) {
         return true;
      } else if (this.includedDetail.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 8 is enough: 8 lies inside mask 12, so the whole row is rebound.
         this.mDirtyFlags = 8L;
      }

      this.includedHeader.invalidateAll();
      this.includedDetail.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field 0 is the sunshine include (bit 1) and local field 1 the features include (bit
      // 2); any other field is ignored, and only field id 0 marks the row dirty.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         IncludedRouteBinding featuresBinding = (IncludedRouteBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      ProgressInfoBinding sunshineBinding = (ProgressInfoBinding)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Both includes get the same lifecycle owner as the row.
      super.setLifecycleOwner(owner);
      this.includedHeader.setLifecycleOwner(owner);
      this.includedDetail.setLifecycleOwner(owner);
   }
}
