/*
 * Shows one bookmark row together with an included header button. setSummary and setDetail store
 * their models and set their own dirty bits. executeBindings reads the bits once, pushes the
 * summary's title, subtext, colors and pin flag to the row views, and hands the detail to the
 * included binding. The included binding is a child: invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it. The dirty bits are 0x1 for a header change, 0x2 for
 * detail, 0x4 for summary and 0x8 for a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds a ValdeVanItemUiModel (setSummary, held in state) and a ButtonStateViewModel
 * (setDetail, held in viewData). The detail drives the included header button.
 */
public final class RouteBookmarkItemBindingImpl extends DetailBinding  {

    /**
     * Seven slots in total. Slot 0, the root, contains the included layout, which lands in slot 5.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"vertical_icon_text_button"}
            , new int[] {5}
            , new int[] {R.layout.vertical_icon_text_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider lands in slot 6 and is passed to the superclass.
        sViewsWithIds.put(R.id.route_bookmark_divider, 6);
    }
    @NonNull
    public final android.widget.ImageView iconView3;

    public RouteBookmarkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RouteBookmarkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (ui.binding.ViewStateBindingBase) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.iconView3 = (android.widget.ImageView) bindings[2];
        this.iconView3.setTag(null);
        // Makes headerPart a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.headerPart);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child as well, so one full refresh rebinds both layouts.
        headerPart.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the header alone is enough to report pending work here.
        if (headerPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setSummary(@Nullable app.route.bookmark.ValdeVanItemUiModel Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 40 is the summary's id in setVariable.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public final void setDetail(@Nullable status.model.ButtonStateViewModel Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 43 is the detail's id in setVariable.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header runs under the same lifecycle owner.
        headerPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderPart((ui.binding.ViewStateBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderPart(ui.binding.ViewStateBindingBase HeaderPart, int fieldId) {
        // 0 is the id for a change of all fields
        if (fieldId == 0) {
            // Only fieldId 0 marks bit 0x1; any other field id returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setSummary((app.route.bookmark.ValdeVanItemUiModel) variable);
        }
        else if (43 == variableId) {
            setDetail((status.model.ButtonStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.text.UiText summarySubtitle = null;
        app.text.ColorValue summaryIconColor = null;
        app.text.UiText summaryTitle = null;
        app.text.ColorValue summaryTextColor = null;
        status.model.ButtonStateViewModel detail = this.detail;
        app.route.bookmark.ValdeVanItemUiModel summary = this.summary;
        boolean summaryPointUpIndex = false;

        // Mask 0xc covers summary (0x4) and full refresh (0x8). Example: setDetail alone leaves
        // 0x2, and 0x2 & 0xc is zero, so the row views keep their current values.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null summary leaves the pin hidden and passes null text and colors to the
                // adapters.
                if (summary != null) {
                    // read summary.title
                    summaryTitle = summary.title;
                    // read summary.showPin
                    summaryPointUpIndex = summary.showPin;
                    // read summary.iconColor
                    summaryIconColor = summary.iconColor;
                    // read summary.subtext
                    summarySubtitle = summary.subtext;
                    // read summary.textColor
                    summaryTextColor = summary.textColor;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewExtensionsKt.setVisible(this.iconView3, summaryPointUpIndex);
            app.util3.AppUtils.setImageTint(this.iconView, summaryIconColor);
            text.search.BindingAdapters.setUiTextColor(this.subtitleView, summaryTextColor);
            text.search.BindingAdapters.setUiText(this.subtitleView, summarySubtitle);
            text.search.BindingAdapters.setUiTextColor(this.titleView, summaryTextColor);
            text.search.BindingAdapters.setUiText(this.titleView, summaryTitle);
        }
        // Mask 0xa covers detail (0x2) and full refresh (0x8). A header change sets only 0x1,
        // which matches neither mask, so that pass only runs executeBindingsOn below.
        if ((dirtyFlags & 0xaL) != 0) {

            this.headerPart.setViewModel(detail);
        }
        // Runs the header's pending bindings on every pass, after its view model has been set
        // above.
        executeBindingsOn(headerPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerPart
        flag 1 (0x2L): detail
        flag 2 (0x4L): summary
        flag 3 (0x8L): null
    flag mapping end*/
}
