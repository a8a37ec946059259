/*
 * Fills one commuter pass fare row from a RouteGaldeBexFarePageItemUiModel: a background color, a
 * name line, a header label shown when the off-peak fare applies, and three fare values for one,
 * three and six months, each paired with a label. setModel or setVariable stores the model and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings re-reads every model field whenever
 * either bit is set. A null fare hides both its value text and its label, so a row shows only the
 * periods the model supplies.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.galdebex.nav.RouteGaldeBexFarePageItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import app.util.ViewBindingAdapters;
import text.search.BindingAdapters;

public final class RouteCommuterPassFareItemBindingImpl extends RouteCommuterPassFareItemBinding {
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The -1 set at construction is
     * replaced by 2 in invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView firstValueText;
    public final TextView secondValueText;
    public final TextView thirdValueText;

    public RouteCommuterPassFareItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped from tags, with no id-only views or includes. Slots 4, 6 and 8 are
        // the value texts kept in this class, and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private RouteCommuterPassFareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        firstValueText = (TextView) bindings[4];
        firstValueText.setTag(null);
        secondValueText = (TextView) bindings[6];
        secondValueText.setTag(null);
        thirdValueText = (TextView) bindings[8];
        thirdValueText.setTag(null);
        headerLabel.setTag(null);
        firstLabel.setTag(null);
        nameText.setTag(null);
        thirdLabel.setTag(null);
        secondLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setModel(RouteGaldeBexFarePageItemUiModel model) {
        // Both bits lead to the same full re-read, so setting a model is enough to refresh every
        // view. 40 is the id that setVariable accepts.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((RouteGaldeBexFarePageItemUiModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RouteGaldeBexFarePageItemUiModel model = this.mModel;
        // Either bit 1 or bit 2 counts as a change; with neither set, no view is touched.
        long modelFlags = dirtyFlags & 3L;
        UiText firstValue;
        ColorValue labelColor;
        UiText secondValue;
        UiText thirdValue;
        int valueTextAppearance;
        boolean hasThirdValue;
        boolean hasName;
        SpannableStringBuilder builder;
        boolean hasFirstValue;
        boolean hasSecondValue;
        ColorValue backgroundColor;
        boolean isHeaderVisible;
        if (modelFlags != 0L) {
            ColorValue nameColor;
            String name;
            if (model != null) {
                backgroundColor = model.backgroundColor;
                isHeaderVisible = model.isOffPeakFareApplied;
                firstValue = model.oneMonthFare;
                nameColor = model.sectionNameTextColor;
                name = model.sectionName;
                labelColor = model.monthTextColor;
                secondValue = model.threeMonthFare;
                thirdValue = model.sixMonthFare;
                valueTextAppearance = model.fareTextAppearance;
            } else {
                // A null model clears everything: texts and colors become null, the header is
                // hidden and the text appearance falls back to 0.
                backgroundColor = null;
                isHeaderVisible = false;
                firstValue = null;
                nameColor = null;
                name = null;
                labelColor = null;
                secondValue = null;
                thirdValue = null;
                valueTextAppearance = 0;
            }
            // Each has flag is just a null check on its fare. For example, oneMonthFare and
            // sixMonthFare present with threeMonthFare null show only the first and third columns.
            hasThirdValue = true;
            if (firstValue != null) {
                hasFirstValue = true;
            } else {
                hasFirstValue = false;
            }
            // The name line is shown only when sectionName is not null.
            hasName = name != null;
            if (secondValue != null) {
                hasSecondValue = true;
            } else {
                hasSecondValue = false;
            }
            if (thirdValue == null) {
                hasThirdValue = false;
            }
            // The name color is resolved against the root view's context; with no color given, 0
            // is used.
            int color = nameColor != null ? nameColor.resolveColor(getRoot().getContext()) : 0;
            if (model != null) {
                // The name is colored, followed by the detail in full-width parentheses.
                builder = new SpannableStringBuilder();
                String modelName = model.sectionName;
                // With a null sectionName the builder stays empty, and hasName being false hides
                // the text anyway.
                if (modelName != null) {
                    builder.append(modelName);
                    builder.append("\uff08" + model.linkName + "\uff09");
                    // The span runs from 0 to the name length, so only the name takes the color
                    // and the parenthesized link name keeps the view's own color. For a section
                    // name of 4 characters the span covers indexes 0 to 3.
                    builder.setSpan(new ForegroundColorSpan(color), 0, modelName.length(), 34);
                }
            } else {
                builder = null;
            }
        } else {
            // With no dirty bits these defaults are never applied, because the view updates below
            // run under the same check.
            hasSecondValue = false;
            isHeaderVisible = false;
            hasFirstValue = false;
            hasName = false;
            valueTextAppearance = 0;
            hasThirdValue = false;
            backgroundColor = null;
            firstValue = null;
            builder = null;
            labelColor = null;
            secondValue = null;
            thirdValue = null;
        }
        if (modelFlags != 0L) {
            ViewBindingAdapters.setBackgroundColorFrom(rootLayout, backgroundColor);
            UtilsKt.setVisibleOrGone(firstValueText, hasFirstValue);
            BindingAdapters.setUiText(firstValueText, firstValue);
            // All three values share the single text appearance taken from the model.
            BindingAdapters.setTextAppearanceRes(firstValueText, valueTextAppearance);
            UtilsKt.setVisibleOrGone(secondValueText, hasSecondValue);
            BindingAdapters.setUiText(secondValueText, secondValue);
            BindingAdapters.setTextAppearanceRes(secondValueText, valueTextAppearance);
            UtilsKt.setVisibleOrGone(thirdValueText, hasThirdValue);
            BindingAdapters.setUiText(thirdValueText, thirdValue);
            BindingAdapters.setTextAppearanceRes(thirdValueText, valueTextAppearance);
            UtilsKt.setVisibleOrGone(headerLabel, isHeaderVisible);
            // Each label uses the month text color and follows its own value's visibility, so a
            // label and its value appear and disappear together.
            BindingAdapters.setTextColor(firstLabel, labelColor);
            UtilsKt.setVisibleOrGone(firstLabel, hasFirstValue);
            // nameText receives the styled builder rather than the plain sectionName.
            TextViewBindingAdapter.setText(nameText, builder);
            UtilsKt.setVisibleOrGone(nameText, hasName);
            BindingAdapters.setTextColor(thirdLabel, labelColor);
            UtilsKt.setVisibleOrGone(thirdLabel, hasThirdValue);
            BindingAdapters.setTextColor(secondLabel, labelColor);
            UtilsKt.setVisibleOrGone(secondLabel, hasSecondValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for the next pass to rebind every view, since executeBindings
            // tests bits 1 and 2 together.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever recorded.
        return false;
    }
}
