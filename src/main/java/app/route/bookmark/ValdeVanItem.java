/*
 * A Groupie list row for a saved route bookmark. The constructor stores the bookmark, plan and
 * callbacks and defers building the ui model, the button state and the popup menu entries to Lazy
 * values, so each is built at most once, on first use. bind pushes the model and button state into
 * a DetailBinding and wires click and long-click only when the row is not restricted; restricted
 * means the bookmark's POI flag is set and the plan is not PRO_MAP. Diffing matches rows by
 * bookmark id and compares content by the ui model.
 */
package app.route.bookmark;

import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import android.view.View;

import com.sysazo.local.sysazo.R;

import status.model.ButtonStateViewModel;
import app.combine.PopupMenuItem;
import app.databinding.DetailBinding;
import app.result.MembershipPlan;
import poi.search.top.RootLongClickListener;
import valdevan.ValdeVan;
import app.route.summary2.ClickDispatcher;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDate;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class ValdeVanItem extends BindableItem<ViewBinding> {

    public static final int $stable;

    public final ValdeVan bookmark;
    public final MembershipPlan memberType;
    public final Function0<Unit> onSelect;
    public final Function0<Unit> onDelete;
    public final Function0<Unit> onPin;
    /**
     * Built from the bookmark, the plan and the constructor's now date on the first getUiModel
     * call; the same instance is reused after that.
     */
    public final Lazy<ValdeVanItemUiModel> uiModel;
    public final Lazy<ButtonStateViewModel> menuItem;
    public final Lazy<List<PopupMenuItem>> menuActions;

    static {
        $stable = 0;
    }

    public ValdeVanItem(
            ValdeVan bookmark,
            MembershipPlan memberType,
            LocalDate now,
            Function0<Unit> onSelect,
            Function0<Unit> onDelete,
            Function0<Unit> onPin,
            Function0<Unit> onButtonClick
    ) {
        super();
        this.bookmark = bookmark;
        this.memberType = memberType;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onPin = onPin;

        // now is captured by this lambda, so the model uses the date passed at construction even
        // when it is built later; a null now falls back to today inside create.
        uiModel = LazyKt.lazy(new Function0<ValdeVanItemUiModel>() {

            @Override
            public ValdeVanItemUiModel invoke() {
                return ValdeVanItemUiModel.Companion.create(
                        ValdeVanItem.this.bookmark, ValdeVanItem.this.memberType, now);
            }
        });

        menuItem = LazyKt.lazy(new Function0<ButtonStateViewModel>() {

            @Override
            public ButtonStateViewModel invoke() {
                ValdeVan bookmark = ValdeVanItem.this.bookmark;
                MembershipPlan memberType = ValdeVanItem.this.memberType;
                // In the restricted case the icon and text take the disabled colour and the
                // callback slot gets null, so the button has nothing to run; otherwise
                // onButtonClick is wrapped twice, first into a Function0 returning Unit, then into
                // a ButtonStateCallback.
                return new ButtonStateViewModel(
                        new UiText.Resource(R.string.route_search_depart_current_time),
                        DrawableValue.Companion.create(
                                R.drawable.ic_sync,
                                bookmark.hasZenrinPoi && memberType != MembershipPlan.PRO_MAP
                                        ? new ColorValue.ResourceColor(R.color.color_on_surface_disable)
                                        : new ColorValue.AttributeColor(R.attr.colorIconPrimary)
                        ),
                        bookmark.hasZenrinPoi && memberType != MembershipPlan.PRO_MAP
                                ? new ColorValue.ResourceColor(R.color.color_on_surface_disable)
                                : new ColorValue.AttributeColor(R.attr.colorPrimary),
                        false,
                        false,
                        (bookmark.hasZenrinPoi && memberType != MembershipPlan.PRO_MAP) ? null : new FunctionWrapper(new CallbackInvoker(onButtonClick)),
                        24);
            }
        });

        menuActions = LazyKt.lazy(new Function0<List<PopupMenuItem>>() {

            @Override
            public List<PopupMenuItem> invoke() {
                // Two entries in fixed order, deletion then pin; the pin label reads unpinning
                // when the bookmark is already pinned, judged by isPinned at the time this list is
                // first read.
                return CollectionsKt.listOf(new PopupMenuItem[]{
                        new PopupMenuItem(
                                new UiText.Resource(R.string.deletion),
                                null,
                                ValdeVanItem.this.onDelete
                        ),
                        new PopupMenuItem(
                                new UiText.Resource(
                                        ValdeVanItem.this.bookmark.isPinned ? R.string.unpinning : R.string.pinning
                                ),
                                null,
                                ValdeVanItem.this.onPin
                        )
                });
            }
        });
    }

    @Override
    public final int getLayout() {
        return R.layout.route_bookmark_item;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        // True when the other row is a ValdeVanItem with an equal ui model, or when the rows
        // are equal objects. Either way, this builds both models.
        return other instanceof ValdeVanItem &&
                getUiModel().equals(((ValdeVanItem) other).getUiModel())
                || equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        // Rows count as the same item when their bookmark ids match with ==; otherwise the
        // BindableItem default decides.
        return (other instanceof ValdeVanItem &&
                bookmark.id == ((ValdeVanItem) other).bookmark.id)
                || super.isSameAs(other);
    }

    /**
     * Forces the lazy model on first call, so create runs only then.
     */
    public final ValdeVanItemUiModel getUiModel() {
        return uiModel.getValue();
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // The cast holds because initializeViewBinding binds through DetailBinding.
        DetailBinding binding = (DetailBinding) viewBinding;
        binding.setSummary(getUiModel());
        binding.setDetail(menuItem.getValue());
        // -1 marks a bookmark that is not tied to a single route
        binding.iconView.setImageResource(bookmark.routeIndex == -1 ?
                R.drawable.ic_route_multiple : R.drawable.ic_route_search);
        // Restricted rows get no click or long-click listeners from this bind.
        if (!bookmark.hasZenrinPoi || memberType == MembershipPlan.PRO_MAP) {
            final View view = binding.getRoot();
            view.setOnClickListener(new ClickDispatcher(this, 1));
            view.setOnLongClickListener(new RootLongClickListener(view, this, 1));
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        // Creates the DetailBinding that bind later casts back.
        return DetailBinding.bind(view);
    }
}
