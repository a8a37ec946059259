/*
 * Groupie list row with a checkbox for one route section, built from the section, its selected
 * flag and a click callback. A lazily built UnUseSectionUiModel turns the section's line and
 * section names into display text. Diffing identifies rows by section and compares content by that
 * UI model, and bind hands the model to the binding and wires the row click.
 */
package congestion.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.UiText;

import com.xwray.groupie.Item;


import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;


import com.xwray.groupie.viewbinding.BindableItem;

import ui.binding.CheckBoxRowBindingBase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class UnUseSectionItem extends BindableItem {
    public static final int viewType = 0;
    /**
     * Built on first access and reused afterwards. Its inputs are final, so the cached model
     * always matches them.
     */
    public final Lazy uiModelLazy;
    /**
     * Called on each row click. This item never changes its own selected flag, so a new item must
     * be supplied to show the toggled state.
     */
    public final Function0<Unit> onClick;
    public final boolean selected;
    public final RouteUnUseSection unUseSection;

    public UnUseSectionItem(RouteUnUseSection routeUnUseSection, boolean selected, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(routeUnUseSection, "unUseSection");
        this.unUseSection = routeUnUseSection;
        this.selected = selected;
        this.onClick = function0;

        // The supplier reads the section and selected flag through the enclosing instance, so the
        // model is built from the item's final field values.
        final class UiModelSupplier extends Lambda implements Function0 {
            public UiModelSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                UnUseSectionUiModel.UiModelCompanion companion = UnUseSectionUiModel.Companion;
                UnUseSectionItem item = UnUseSectionItem.this;
                RouteUnUseSection section = item.unUseSection;
                boolean isSelected = item.selected;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(section, "unUseSection");
                UiText.Companion textCompanion = UiText.Companion;
                String title = section.lineName;
                String subtitle = section.sectionName;
                // A null name becomes empty text. For example, a section with lineName null and
                // sectionName set shows an empty title above the section name.
                return new UnUseSectionUiModel(textCompanion.raw(title == null ? "" : title),
                        textCompanion.raw(subtitle != null ? subtitle : ""), isSelected);
            }
        }
        this.uiModelLazy = LazyKt.lazy(new UiModelSupplier());
    }

    @Override
    public int getLayout() {
        return R.layout.setting_un_use_section_item;
    }

    public final UnUseSectionUiModel getUiModel() {
        return (UnUseSectionUiModel) this.uiModelLazy.getValue();
    }

    @Override
    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof UnUseSectionItem) {
            // Content is the UI model, so for the same section a change in selected from false to
            // true counts as new content and the row is rebound.
            return Intrinsics.areEqual(getUiModel(), ((UnUseSectionItem) diffableItem).getUiModel());
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof UnUseSectionItem) {
            // Rows are identified by section value alone, so toggling selected keeps the same row
            // identity.
            return Intrinsics.areEqual(this.unUseSection, ((UnUseSectionItem) diffableItem).unUseSection);
        }
        return super.isSameAs(diffableItem);
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        CheckBoxRowBindingBase checkBoxRowBindingBase = (CheckBoxRowBindingBase) viewBinding;
        Intrinsics.checkNotNullParameter(checkBoxRowBindingBase, "binding");
        checkBoxRowBindingBase.setViewModel(getUiModel());
        // Each bind replaces the root click listener, so a recycled view always calls the callback
        // of the item bound most recently.
        checkBoxRowBindingBase.getRoot().setOnClickListener(v -> this.onClick.invoke());
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        CheckBoxRowBindingBase checkBoxRowBindingBase;
        Intrinsics.checkNotNullParameter(view, "view");
        int includesViewIds = CheckBoxRowBindingBase.INCLUDES_VIEW_IDS;
        CheckBoxRowBindingBase checkBoxRowBindingBase2 = (CheckBoxRowBindingBase) DataBindingUtil.bind(view);
        // The not-null check throws if the view carries no data binding.
        Intrinsics.checkNotNullExpressionValue(checkBoxRowBindingBase2, "bind(view)");
        checkBoxRowBindingBase = checkBoxRowBindingBase2;
        return checkBoxRowBindingBase;
    }
}
