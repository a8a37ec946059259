/*
 * Binds one RouteDetailSearchFromHereSelectItemUiModel to a route card made of a ConstraintLayout
 * root and ten child views, nine of which the SectionDetailBinding superclass holds.
 * setDetailData, called directly or through setVariable, stores the model, sets dirty bit 1 and
 * asks for a rebind, while invalidateAll sets bit 2 instead. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it copies the model's fields into texts,
 * visibilities, the icon, the background color and the root's clickability. onFieldChange ignores
 * every change, so the card refreshes only when a model is set again or everything is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.util3.AppUtils;
import app.route.ui.RouteDetailSearchFromHereSelectItemUiModel;
import text.search.BindingAdapters;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteCardBinding extends SectionDetailBinding {

    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation. The constructor starts it
     * at -1, and executeBindings resets it to 0 under the lock.
     */
    public long dirtyFlags;
    public final ConstraintLayout constraintRoot;
    public final TextView titleText2;

    public RouteCardBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into 11 slots with no included layouts and no id-only views, and
        // the private constructor then reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private RouteCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 and 7 to 10 become the superclass view fields. Slot 0, the root layout, and
        // slot 6, the second title, are kept in this class.
        super(bindingComponent, root, (ImageView) bindings[10], (MaterialButton) bindings[9], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintRoot = constraintLayout;
        // mapBindings found each view through its layout tag, so the tag is cleared once the view
        // is stored in its field.
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[6];
        this.titleText2 = textView;
        textView.setTag(null);
        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.labelText.setTag(null);
        this.noteText.setTag(null);
        this.extraText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override // app.databinding.SectionDetailBinding
    public final void setDetailData(RouteDetailSearchFromHereSelectItemUiModel detailData) {
        // The field is written before the flag is set, so the pass that sees bit 1 reads this
        // model.
        this.detailData = detailData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies with 40, the same variable id that setVariable accepts.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setDetailData((RouteDetailSearchFromHereSelectItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setDetailData call made during
        // this pass sets fresh bits and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RouteDetailSearchFromHereSelectItemUiModel data = this.detailData;
        UiText subtitle = null;
        ColorValue backgroundColor = null;
        boolean hasLabel = false;
        UiText destination;
        DrawableValue icon;
        boolean isTitleText2Visible;
        UiText title;
        boolean isClickable;
        UiText unit;
        boolean hasSubtitle;
        UiText extra;
        boolean isDifferentDestination;
        boolean hasDestination;
        UiText note;
        boolean isSameDestination;
        UiText label;
        boolean hasIcon;
        // Mask 3 covers both bits, so a new model and a full invalidation take the same path.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                extra = data.delayMinute;
                unit = data.moveTime;
                subtitle = data.type;
                destination = data.destination;
                icon = data.congestionIcon;
                note = data.transitCount;
                isTitleText2Visible = data.isFirstTrain;
                title = data.depArvTime;
                backgroundColor = data.backGroundColor;
                isDifferentDestination = data.isDifferentGoal;
                isClickable = data.clickable;
                label = data.startPlatform;
            } else {
                label = null;
                extra = null;
                unit = null;
                destination = null;
                icon = null;
                note = null;
                title = null;
                backgroundColor = null;
                isTitleText2Visible = false;
                isDifferentDestination = false;
                isClickable = false;
            }
            // A null subtitle, destination, icon or startPlatform hides its view. For example, a
            // model whose startPlatform is null hides labelText.
            hasSubtitle = subtitle != null;
            hasDestination = destination != null;
            hasIcon = icon != null;
            // valueText and the unitText/noteText pair are shown alternately: isDifferentGoal true
            // shows only valueText, and false shows only the other two.
            isSameDestination = !isDifferentDestination;
            if (label != null) {
                hasLabel = true;
            }
        } else {
            subtitle = null;
            unit = null;
            destination = null;
            icon = null;
            title = null;
            extra = null;
            note = null;
            label = null;
            isDifferentDestination = false;
            isSameDestination = false;
            isTitleText2Visible = false;
            hasIcon = false;
            hasDestination = false;
            isClickable = false;
            hasSubtitle = false;
        }
        if ((dirtyFlags & 3) != 0) {
            UtilsKt.setBackgroundColorFrom(this.constraintRoot, backgroundColor);
            this.constraintRoot.setClickable(isClickable);
            // titleText2 only has its visibility changed here, driven by isFirstTrain.
            ViewExtensionsKt.setVisible(this.titleText2, isTitleText2Visible);
            AppUtils.setDrawableImage(this.iconView, icon);
            ViewExtensionsKt.setVisible(this.iconView, hasIcon);
            // The action button appears only when a destination exists, and it shows that
            // destination as its text.
            ViewExtensionsKt.setVisible(this.actionButton, hasDestination);
            BindingAdapters.setUiText(this.actionButton, destination);
            BindingAdapters.setUiText(this.titleText, title);
            ViewExtensionsKt.setVisible(this.subtitleText, hasSubtitle);
            BindingAdapters.setUiText(this.subtitleText, subtitle);
            ViewExtensionsKt.setVisible(this.valueText, isDifferentDestination);
            ViewExtensionsKt.setVisible(this.unitText, isSameDestination);
            BindingAdapters.setUiText(this.unitText, unit);
            ViewExtensionsKt.setVisible(this.labelText, hasLabel);
            BindingAdapters.setUiText(this.labelText, label);
            ViewExtensionsKt.setVisible(this.noteText, isSameDestination);
            BindingAdapters.setUiText(this.noteText, note);
            BindingAdapters.setUiText(this.extraText, extra);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending while any dirty bit is set.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards any pending bit 1, which is harmless because bit 2 alone passes
            // every mask in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind of this card.
        return false;
    }
}
