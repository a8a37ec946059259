/*
 * Binds a VisitingLabelUiModel to a visiting label row: a background view, a count label, a title
 * and a subtitle under a ConstraintLayout. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings applies visibility, text and color to every view when either bit is present. A
 * null item hides the background, the count label and the title, and gives the subtitle null text
 * and color.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.sydatra.visiting.VisitingLabelUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import text.search.BindingAdapters;

public final class VisitingStatusBinding extends PoiMyVisitVisitingLabelBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The icon view at index 5 has no binding expression but must still be mapped.
        VIEW_IDS.put(R.id.my_visit_visiting_label_icon, 5);
    }

    public final View backgroundView;
    public final TextView labelView;
    // Bits of pending binding updates; all bits are set until the first binding pass.
    public long dirtyFlags = 0xffffffffffffffffL;

    public VisitingStatusBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private VisitingStatusBinding(DataBindingComponent component, View view, Object[] objects) {
        // objects[3] becomes titleView and objects[2] becomes subtitleView; the background is at
        // index 1 and the count label at index 4.
        super(component, view, (TextView) objects[3],
                (TextView) objects[2]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.backgroundView = (View) objects[1];
        this.backgroundView.setTag(null);
        this.labelView = (TextView) objects[4];
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(VisitingLabelUiModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((VisitingLabelUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        UiText otherVisitingCountText;
        ColorValue visitingFirstTextColor;
        VisitingLabelUiModel itemValue;
        boolean itemShowPastIcon;
        boolean otherVisitingCountTextGETTextIsNotNull;
        UiText visitingFirstText;
        String visitingTimeText;
        boolean visitingTimeTextNotNull = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        otherVisitingCountText = null;
        itemShowPastIcon = false;
        visitingFirstTextColor = null;
        otherVisitingCountTextGETTextIsNotNull = false;
        visitingFirstText = null;
        visitingTimeText = null;
        itemValue = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if (itemValue != null) {
                otherVisitingCountText = itemValue.otherVisitingCountText;
                itemShowPastIcon = itemValue.showPastIcon;
                visitingFirstTextColor = itemValue.visitingFirstTextColor;
                visitingFirstText = itemValue.visitingFirstText;
                visitingTimeText = itemValue.visitingTimeText;
            }

            // Computed outside the null-item check, so a missing item makes both flags false.
            otherVisitingCountTextGETTextIsNotNull = otherVisitingCountText != null;

            visitingTimeTextNotNull = visitingTimeText != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The background view follows showPastIcon; the count label is shown only when
            // otherVisitingCountText is non-null, and it still receives that text, possibly null.
            ViewExtensionsKt.setVisible(this.backgroundView, itemShowPastIcon);
            ViewExtensionsKt.setVisible(this.labelView, otherVisitingCountTextGETTextIsNotNull);
            BindingAdapters.setText(this.labelView, otherVisitingCountText);
            // The title takes a plain String through the androidx adapter, unlike the other texts,
            // which are UiText values; it is hidden when the string is null.
            TextViewBindingAdapter.setText(this.titleView, visitingTimeText);
            ViewExtensionsKt.setVisible(this.titleView, visitingTimeTextNotNull);
            // The color is applied before the text; both come from the item and are null when
            // there is no item.
            BindingAdapters.setTextColor(this.subtitleView, visitingFirstTextColor);
            BindingAdapters.setText(this.subtitleView, visitingFirstText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops the initial all-ones flags; 0x2 lies inside mask 0x3, so the
            // next pass refreshes every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
