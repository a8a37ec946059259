/*
 * Binds a floating card that shows a route's original sections. The model decides whether the
 * expanded card or its collapsed button is visible, and which sections OriginalRouteSectionsLayout
 * draws. Two click listeners are wired to the buttons and the icon. Each setter sets one bit in
 * dirtyFlags (0x1 second listener, 0x2 model, 0x4 first listener), and invalidateAll sets 0x8.
 * executeBindings takes and clears the bits, then updates only the views whose inputs changed, and
 * 0x8 refreshes them all.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sydelia.OriginalRouteCardUiModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;

import java.util.List;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportationFloatingOriginalRouteCardBindingImpl extends TransportationFloatingOriginalRouteCardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The title and the scroll view get slots 6 and 7 by their ids, out of the eight slots
        // that mapBindings fills.
        viewIdMap.put(R.id.transportation_floating_original_route_card_title, 6);
        viewIdMap.put(R.id.transportation_floating_original_route_card_sections_scroll_view, 7);
    }

    public final ImageView sectionsIcon;
    public final MaterialButton titleButton;

    public long dirtyFlags = -1L;

    public TransportationFloatingOriginalRouteCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private TransportationFloatingOriginalRouteCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 1 as button, 4 as sectionsLayout, 2 as cardView and 7 as the
        // scroll view.
        super(bindingComponent, root, (MaterialButton) bindings[1], (OriginalRouteSectionsLayout) bindings[4], (MaterialCardView) bindings[2], (HorizontalScrollView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        sectionsIcon = (ImageView) bindings[3];
        sectionsIcon.setTag(null);
        titleButton = (MaterialButton) bindings[5];
        titleButton.setTag(null);
        final TextView titleView = (TextView) bindings[6];
        button.setTag(null);
        sectionsLayout.setTag(null);
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Announces the change under id 7, which setVariable maps back to this setter. Ids 8 and
        // 40 do the same for the other two setters.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setModel(OriginalRouteCardUiModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setModel((OriginalRouteCardUiModel) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener secondClickListener = this.secondClickListener;
        final OriginalRouteCardUiModel model = this.model;
        final View.OnClickListener firstClickListener = this.firstClickListener;

        // Each mask pairs one setter's bit with 0x8: 0x9 rebinds the second listener, 0xa the
        // model-driven views and 0xc the first listener. For example, setModel alone gives
        // dirtyFlags 0x2, so only mask1 is non-zero and the listeners are left untouched.
        long mask0 = dirtyFlags & 0x9L;
        long mask1 = dirtyFlags & 0xaL;
        long mask2 = dirtyFlags & 0xcL;
        boolean isVisibleButtonAndModelIsExpandedAndModelIsEnabled = false;
        List<OriginalRouteSection> originalRouteSectionList = null;
        boolean isVisibleCardViewAndModelIsEnabled = false;
        boolean viewDimmed = false;
        if (mask1 != 0) {
            boolean modelIsExpandedAndModelIsEnabledInverse = false;
            boolean modelIsEnabled = false;


            if (model != null) {
                // With a null model every value below stays false or null. Card and button are
                // then both hidden, and the layout gets a null list that isn't dimmed.
                modelIsExpandedAndModelIsEnabledInverse = model.isVisible;
                modelIsEnabled = !model.isOverseasNode;
                viewDimmed = !model.canAddSection;
                originalRouteSectionList = model.sections;
            }
            // Card and button are visible only for a model that isn't an overseas node, and then
            // exactly one of them shows: isVisible true shows the card, false shows the button.
            // For example, isVisible false with isOverseasNode false gives card false and button
            // true.
            isVisibleCardViewAndModelIsEnabled = modelIsExpandedAndModelIsEnabledInverse & modelIsEnabled;
            isVisibleButtonAndModelIsExpandedAndModelIsEnabled = (!modelIsExpandedAndModelIsEnabledInverse) & modelIsEnabled;
        }
        if (mask0 != 0) {
            // The sections icon and the button share the second listener.
            this.sectionsIcon.setOnClickListener(secondClickListener);
            this.button.setOnClickListener(secondClickListener);
        }
        if (mask2 != 0) {
            this.titleButton.setOnClickListener(firstClickListener);
        }
        if (mask1 != 0) {
            ViewExtensionsKt.setVisible(this.button, isVisibleButtonAndModelIsExpandedAndModelIsEnabled);
            // Sections are drawn dimmed when the model can't add a section. The last argument is
            // always TRUE here.
            OriginalRouteSectionsLayout.setSections(this.sectionsLayout, originalRouteSectionList, viewDimmed, Boolean.TRUE);
            ViewExtensionsKt.setVisible(this.cardView, isVisibleCardViewAndModelIsEnabled);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so this always returns false.
        return false;
    }
}
