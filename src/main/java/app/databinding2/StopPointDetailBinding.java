/*
 * Concrete binding for a stop row that turns a SydeLiaItemUiModel into colors, texts, visibilities
 * and click state on the row's views. The constructor maps 22 views, hands most of them to
 * ElementListBinding, clears their binding tags, tags the root with this binding and calls
 * invalidateAll. setViewModel marks the model dirty and requests a rebind. executeBindings then
 * copies and clears the flags under the lock, reads every model field once, resolves the two line
 * colors against the root's context and writes all views in one pass.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import app.util3.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import sydelia.SydeLiaItemUiModel;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds a SydeLiaItemUiModel to the stop row. Bit 1 of dirtyFlags means the view model was
 * replaced and bit 2 means invalidateAll. Bits 4 and 8 are only set on the local copy during
 * executeBindings.
 */
public final class StopPointDetailBinding extends ElementListBinding {
   public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
   /**
    * Starts with every bit set until the constructor's invalidateAll overwrites it with 2.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   static {
      // Indices 18 to 21 are found by id; mapBindings fills the other indices, up to 17, from the
      // layout's binding tags.
      VIEW_ID_INDEXES.put(R.id.stop_point_middle_guide_view, 18);
      VIEW_ID_INDEXES.put(R.id.base_information_area, 19);
      VIEW_ID_INDEXES.put(R.id.door_and_congestion_container, 20);
      VIEW_ID_INDEXES.put(R.id.divider, 21);
   }

   public StopPointDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, bindViews(bindingComponent, root));
   }

   private StopPointDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order follows ElementListBinding's constructor, not the index order, so each
      // cast must match both its layout slot and the parameter it feeds.
      super(
         bindingComponent,
         root,
         (View)bindings[6],
         (TextView)bindings[1],
         (TextView)bindings[2],
         (View)bindings[19],
         (ImageView)bindings[14],
         (TextView)bindings[15],
         (View)bindings[7],
         (TextView)bindings[3],
         (TextView)bindings[4],
         (ImageView)bindings[16],
         (View)bindings[21],
         (ImageView)bindings[12],
         (TextView)bindings[13],
         (View)bindings[5],
         (View)bindings[8],
         (Space)bindings[11],
         (TextView)bindings[10],
         (View)bindings[9],
         (View)bindings[18],
         (RecyclerView)bindings[17]
      );
      this.primaryColorView.setTag(null);
      this.headerText.setTag(null);
      this.headerLabel.setTag(null);
      this.iconView.setTag(null);
      this.iconLabelView.setTag(null);
      this.secondaryColorView.setTag(null);
      this.noteText.setTag(null);
      this.noteLabel.setTag(null);
      this.arrowIcon.setTag(null);
      this.infoIcon.setTag(null);
      this.infoText.setTag(null);
      this.primaryMark.setTag(null);
      this.secondaryMark.setTag(null);
      // Index 0 is the layout root; it is kept here because its background, clickability and focus
      // are set during binding.
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.space.setTag(null);
      this.nameText.setTag(null);
      this.clickableMark.setTag(null);
      this.recyclerView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Called last so that the first executeBindings applies every view, even before a model is
      // set.
      this.invalidateAll();
   }

   private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
      // The 22 slots cover indices 0 to 21, 21 being the highest index in VIEW_ID_INDEXES.
      return ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_ID_INDEXES);
   }

   @Override
   public final void setViewModel(SydeLiaItemUiModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // OR-ing keeps bit 2 from invalidateAll, so both causes are served by one rebind.
         this.dirtyFlags |= 1L;
      }

      // 40 is the same variable id that setVariable routes here.
      this.notifyPropertyChanged(40);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (40 == variableId) {
         setViewModel((SydeLiaItemUiModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Flags are copied and reset under the lock, so a setViewModel racing with this pass sets
         // a fresh bit and triggers another rebind instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SydeLiaItemUiModel viewModel = this.viewModel;
      // nameAlpha stays 0 when the model is null, so in that case the name text is drawn fully
      // transparent.
      float nameAlpha = 0.0F;
      long viewModelDirty = dirtyFlags & 3L;
      ColorValue secondaryColor = null;
      UiText infoMessage = null;
      UiText iconLabel;
      boolean isClickable;
      boolean isNoteVisible;
      int secondaryColorInt;
      boolean isInfoVisible;
      boolean isListVisible;
      boolean isIconVisible;
      boolean isPrimaryMarkVisible;
      boolean isSecondaryMarkVisible;
      String note;
      boolean hasHeader;
      boolean isSpaceVisible;
      ColorValue primaryColor;
      Integer iconResId;
      ColorValue backgroundColor;
      String name;
      int primaryColorInt;
      String header;
      if (viewModelDirty != 0L) {
         if (viewModel != null) {
            infoMessage = viewModel.doorSideText;
            secondaryColor = viewModel.departureLineColor;
            isIconVisible = viewModel.showCongestion;
            iconLabel = viewModel.congestionText;
            header = viewModel.arrivalTimeText;
            name = viewModel.nodeName;
            isClickable = viewModel.enableClick;
            backgroundColor = viewModel.itemBackgroundColor;
            // Both marks are inverted flags: the first item hides primaryMark and the last item
            // hides secondaryMark.
            isSecondaryMarkVisible = !viewModel.isLastItem;
            isNoteVisible = viewModel.isDepartureTimeDifferent;
            isSpaceVisible = viewModel.showStatusIcon;
            isPrimaryMarkVisible = !viewModel.isFirstItem;
            note = viewModel.departureTimeText;
            iconResId = viewModel.congestionIconRes;
            isInfoVisible = viewModel.showDoorSide;
            // showTrainCarCongestion only toggles the nested RecyclerView's visibility; this
            // binding gives it no items.
            isListVisible = viewModel.showTrainCarCongestion;
            nameAlpha = viewModel.itemAlpha;
            primaryColor = viewModel.arrivalLineColor;
         } else {
            primaryColor = null;
            header = null;
            infoMessage = null;
            iconLabel = null;
            name = null;
            backgroundColor = null;
            note = null;
            iconResId = null;
            isPrimaryMarkVisible = false;
            isSecondaryMarkVisible = false;
            isClickable = false;
            isNoteVisible = false;
            isSpaceVisible = false;
            isInfoVisible = false;
            isListVisible = false;
            isIconVisible = false;
         }

         // Flag 8: the arrow visibility is read from the view model; flag 4: it is not.
         if (viewModelDirty != 0L) {
            if (isClickable) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         // A null color resolves to 0, which ColorStateList.valueOf turns into a fully transparent
         // tint for the matching mark.
         if (secondaryColor != null) {
            secondaryColorInt = secondaryColor.resolveColor(this.getRoot().getContext());
         } else {
            secondaryColorInt = 0;
         }

         // The header and its label are shown only when the text is non-null; an empty string
         // still counts as present.
         if (header != null) {
            hasHeader = true;
         } else {
            hasHeader = false;
         }

         if (primaryColor != null) {
            primaryColorInt = primaryColor.resolveColor(this.getRoot().getContext());
         } else {
            primaryColorInt = 0;
         }
      } else {
         // Reached only when neither bit 1 nor bit 2 is set; these defaults are never applied,
         // because the view updates below need the same bits.
         nameAlpha = 0.0F;
         note = null;
         iconResId = null;
         primaryColor = null;
         secondaryColor = null;
         header = null;
         iconLabel = null;
         name = null;
         backgroundColor = null;
         hasHeader = false;
         isIconVisible = false;
         isClickable = false;
         isInfoVisible = false;
         isNoteVisible = false;
         secondaryColorInt = 0;
         primaryColorInt = 0;
         isSpaceVisible = false;
         isSecondaryMarkVisible = false;
         isPrimaryMarkVisible = false;
         isListVisible = false;
      }

      // For example, enableClick true with hasTrainCarCongestion true sets bit 8 and shows the
      // arrow. enableClick false sets bit 4, leaves showsArrow false and hides the arrow, whatever
      // hasTrainCarCongestion holds.
      boolean showsArrow = (dirtyFlags & 8L) != 0L && viewModel != null ? viewModel.hasTrainCarCongestion : false;
      long bindingDirty = dirtyFlags & 3L;
      boolean isArrowVisible = bindingDirty != 0L ? isClickable ? showsArrow : false : false;
      // Every view is rewritten on each dirty pass, so a field going back to false or null also
      // hides or clears its view.
      if (bindingDirty != 0L) {
         UtilsKt.setBackgroundColorFrom(this.primaryColorView, primaryColor);
         TextViewBindingAdapter.setText(this.headerText, header);
         ViewExtensionsKt.setVisible(this.headerText, hasHeader);
         ViewExtensionsKt.setVisible(this.headerLabel, hasHeader);
         AppUtils.setImageResourceIfNotNull(this.iconView, iconResId);
         ViewExtensionsKt.setVisible(this.iconView, isIconVisible);
         ViewExtensionsKt.setVisible(this.iconLabelView, isIconVisible);
         BindingAdapters.setUiText(this.iconLabelView, iconLabel);
         UtilsKt.setBackgroundColorFrom(this.secondaryColorView, secondaryColor);
         TextViewBindingAdapter.setText(this.noteText, note);
         ViewExtensionsKt.setVisible(this.noteText, isNoteVisible);
         ViewExtensionsKt.setVisible(this.noteLabel, isNoteVisible);
         ViewExtensionsKt.setVisible(this.arrowIcon, isArrowVisible);
         ViewExtensionsKt.setVisible(this.infoIcon, isInfoVisible);
         ViewExtensionsKt.setVisible(this.infoText, isInfoVisible);
         BindingAdapters.setUiText(this.infoText, infoMessage);
         ViewExtensionsKt.setVisible(this.primaryMark, isPrimaryMarkVisible);
         ViewExtensionsKt.setVisible(this.secondaryMark, isSecondaryMarkVisible);
         UtilsKt.setBackgroundColorFrom(this.rootLayout, backgroundColor);
         // Clickable and focusable follow enableClick together, and clickableMark is shown under
         // the same condition.
         this.rootLayout.setClickable(isClickable);
         this.rootLayout.setFocusable(isClickable);
         ViewExtensionsKt.setVisible(this.space, isSpaceVisible);
         TextViewBindingAdapter.setText(this.nameText, name);
         ViewExtensionsKt.setVisible(this.clickableMark, isClickable);
         ViewExtensionsKt.setVisible(this.recyclerView, isListVisible);
         // setBackgroundTintList exists only from API 21, so older devices keep the marks' default
         // tint.
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.primaryMark.setBackgroundTintList(ColorStateList.valueOf(primaryColorInt));
            this.secondaryMark.setBackgroundTintList(ColorStateList.valueOf(secondaryColorInt));
         }

         // The API 11 check guards setAlpha, which takes the name text's alpha from itemAlpha.
         if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.nameText.setAlpha(nameAlpha);
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
