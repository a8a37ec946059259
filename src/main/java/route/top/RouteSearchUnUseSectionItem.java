/*
 * Groupie list item that shows a section row with a name and an icon, and passes the row's actions
 * to a RouteSearchSectionActions callback. The RouteSectionModel bound to the view is built lazily
 * from the name and icon on first access and reused after that. The item counts as the same row by
 * name alone, while content equality compares the models. It also implements
 * ListDividerDecoration.DividerExemptItem.
 */
package route.top;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import app.databinding.InfoItemBinding;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSearchUnUseSectionItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final UiText name;
    public final RouteSearchSectionActions actions;
    /**
     * Holds the lazily built RouteSectionModel; read it through getModel rather than directly.
     */
    public final Lazy viewModelLazy;

    public RouteSearchUnUseSectionItem(UiText name, UiText icon, RouteSearchSectionActions actions) {
        this.name = name;
        this.actions = actions;
        // Builds the section model lazily on first access.
        final class ModelInitializer extends Lambda implements Function0 {
            ModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads the name from the outer item and the icon from the captured constructor
                // argument; the icon is not kept in a field of its own.
                return new RouteSectionModel(RouteSearchUnUseSectionItem.this.name, icon);
            }
        }
        viewModelLazy = LazyKt.lazy(new ModelInitializer());
    }

    public interface RouteSearchSectionActions {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public final RouteSectionModel getModel() {
        return (RouteSectionModel) this.viewModelLazy.getValue();
    }

    @Override
    public final boolean hasSameContentAs(Item otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "other");
        // RouteSectionModel defines no equals, so this comparison holds only when both items share
        // the same model instance. Any other item type falls back to this item's equals.
        return otherItem instanceof RouteSearchUnUseSectionItem ? Intrinsics.areEqual(((RouteSearchUnUseSectionItem) otherItem).getModel(), getModel()) : equals(otherItem);
    }

    @Override
    public final boolean isSameAs(Item otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "other");
        // Two section items count as the same row when their names are equal; any other item type
        // goes to the base isSameAs.
        return otherItem instanceof RouteSearchUnUseSectionItem ? Intrinsics.areEqual(((RouteSearchUnUseSectionItem) otherItem).name, this.name) : super.isSameAs(otherItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        InfoItemBinding itemBinding = (InfoItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        // Passes the lazily built model and the actions callback to the layout's binding
        // variables, so the layout reads both of them.
        itemBinding.setViewModel(getModel());
        itemBinding.setItemModel(this.actions);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        InfoItemBinding bind = InfoItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        // This layout must be one that InfoItemBinding.bind accepts, since initializeViewBinding
        // binds every inflated view with that class.
        return R.layout.route_search_un_use_section_item;
    }
}
