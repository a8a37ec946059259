/*
 * Binds a route section model into a header row and passes its reroute button state to an included
 * button binding. mapBindings collects 13 slots, and the constructor hands them to the superclass
 * in its parameter order. The setters and include change callbacks set dirty bits under the object
 * lock and request a rebind. executeBindings reads and clears those bits once, writes every view
 * when the model or a full rebind is pending, and then always runs the include's own pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.route.contents.RouteSectionViewModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util3.AppUtils;

import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

import status.model.ButtonStateViewModel;

import text.search.BindingAdapters;

import ui.binding.ViewStateBindingBase;

/**
 * Binding of route_contents_section_header. The bound views are found by binding tags (slots 1 to
 * 10), the reroute button is the included vertical_icon_text_button (slot 11) and the divider is
 * found by id (slot 12). Bit 0x1 is the include, 0x2 routeSummary and 0x4 a full rebind.
 * The layout in res has no views yet: the pairing of views and model fields follows the model.
 */
public final class RouteContentsSectionHeaderBindingImpl extends RouteHighlightBaseBinding {
    /**
     * Sized 13 to match the slot count given to mapBindings, so the include at slot 11 and the
     * divider at slot 12 fit.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the root view that contains the include, and its binding lands in slot 11.
        sIncludes.setIncludes(0, new String[]{"vertical_icon_text_button"}, new int[]{11}, new int[]{R.layout.vertical_icon_text_button});
        sViewsWithIds.put(R.id.divider, 12);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public RouteContentsSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RouteContentsSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indexes are not sequential;
        // for example, slot 11 becomes the included highlightLayout.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[8],
                (View) bindings[12],
                (ImageView) bindings[1],
                (ImageView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (ViewStateBindingBase) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (ImageView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.startIcon.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.priceView.setTag(null);
        this.extraView.setTag(null);
        this.noteView.setTag(null);
        this.subtitleView.setTag(null);
        this.endIcon.setTag(null);
        this.arrowIcon.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.highlightLayout);
        setRootTag(root);
        // Sets 0x4, which falls inside mask 0x6, so the first pass writes every view even while
        // routeSummary is null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are folded into the full-rebind
            // bit.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views are rewritten along with this row.
        this.highlightLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (this.highlightLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only routeSummary is accepted; any other id leaves state untouched and returns false.
        if (BR.routeSummary == variableId) {
            setRouteSummary((RouteSectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRouteSummary(RouteSectionViewModel routeSummary) {
        this.routeSummary = routeSummary;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.routeSummary);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included button observes with the same owner.
        this.highlightLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHighlightLayout((ViewStateBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHighlightLayout(ViewStateBindingBase highlightLayout, int fieldId) {
        // Only a whole-object change marks 0x1; a change to a single field id returns false and
        // sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a bit set by a concurrent setter survives for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteSectionViewModel routeSummary = this.routeSummary;
        int moveTypeCode = 0;
        ColorValue moveIcon = null;
        UiText departureTimeText = null;
        String departureName = null;
        UiText durationText = null;
        String distanceText = null;
        String walkStartName = null;
        String walkEndName = null;
        String arrivalName = null;
        boolean isWalkWithArrival = false;
        DrawableValue transportIcon = null;
        boolean hasInStationPoint = false;
        ButtonStateViewModel rerouteButton = null;
        // Mask 0x6 covers routeSummary and full rebinds. A dirty value of 0x1 alone gives 0x1 &
        // 0x6 = 0, so no views here are written.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null routeSummary the locals keep their defaults: icon code 0, null texts,
            // null tint and icon, both flags false and a null button model.
            if (routeSummary != null) {
                moveTypeCode = routeSummary.moveTypeCode;
                moveIcon = routeSummary.moveIcon;
                departureTimeText = routeSummary.departureTimeText;
                departureName = routeSummary.departureName;
                durationText = routeSummary.durationText;
                distanceText = routeSummary.distanceText;
                walkStartName = routeSummary.walkStartName;
                walkEndName = routeSummary.walkEndName;
                arrivalName = routeSummary.arrivalName;
                isWalkWithArrival = routeSummary.isWalkWithArrival;
                transportIcon = routeSummary.transportIcon;
                hasInStationPoint = routeSummary.hasInStationPoint;
                rerouteButton = routeSummary.rerouteButton;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            AppUtils.setImageResourceIfNotNull(this.startIcon, moveTypeCode);
            AppUtils.setImageTint(this.startIcon, moveIcon);
            BindingAdapters.setUiText(this.timeView, departureTimeText);
            TextViewBindingAdapter.setText(this.titleView, departureName);
            BindingAdapters.setUiText(this.detailView, durationText);
            TextViewBindingAdapter.setText(this.priceView, distanceText);
            // Each optional text is shown only when its value is non-null, but subtitleView
            // follows isWalkWithArrival rather than whether arrivalName is null.
            ViewExtensionsKt.setVisible(this.priceView, distanceText != null);
            TextViewBindingAdapter.setText(this.extraView, walkStartName);
            ViewExtensionsKt.setVisible(this.extraView, walkStartName != null);
            TextViewBindingAdapter.setText(this.noteView, walkEndName);
            ViewExtensionsKt.setVisible(this.noteView, walkEndName != null);
            TextViewBindingAdapter.setText(this.subtitleView, arrivalName);
            ViewExtensionsKt.setVisible(this.subtitleView, isWalkWithArrival);
            // The drawable is resolved against the root's context; a null transportIcon gives a
            // null drawable and hides endIcon.
            ImageViewBindingAdapter.setImageDrawable(this.endIcon, transportIcon != null ? transportIcon.resolveDrawable(getRoot().getContext()) : null);
            ViewExtensionsKt.setVisible(this.endIcon, transportIcon != null);
            ViewExtensionsKt.setVisible(this.arrowIcon, hasInStationPoint);
            // Passes a null button model when routeSummary is null.
            this.highlightLayout.setViewModel(rerouteButton);
        }
        // Runs outside the mask check, so the include's pending bindings execute on every pass,
        // including passes triggered only by bit 0x1.
        executeBindingsOn(this.highlightLayout);
    }
}
