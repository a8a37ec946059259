/*
 * Turns one flagged bookmark into a list row model, using the membership plan and expiry date held
 * in the edit screen's UI model. The flag marks whether the row is checked.
 */
package route.top;

import com.sysazo.local.sysazo.R;

import org.threeten.bp.LocalDate;

import app.result.MembershipPlan;
import app.route.bookmark.ValdeVanItemUiModel;
import app.text.ColorValue;
import app.uiparam.FlaggedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import valdevan.ValdeVan;
import ui.list.ListIconTextCheckItemUiModel;

public final class BookmarkItemFactory extends Lambda implements Function0 {

    public final FlaggedValue<ValdeVan> item;
    public final ValdeVanEditResultUiModel uiModel;

    public BookmarkItemFactory(FlaggedValue<ValdeVan> flaggedValue, ValdeVanEditResultUiModel valdeVanEditResultUiModel) {
        super(0);
        this.item = flaggedValue;
        this.uiModel = valdeVanEditResultUiModel;
    }

    @Override
    public final Object invoke() {
        RouteIconHolder routeIconHolder = RouteIconHolder.INSTANCE;
        FlaggedValue<ValdeVan> flaggedValue = this.item;
        ValdeVan valdeVan = flaggedValue.value;
        ValdeVanEditResultUiModel valdeVanEditResultUiModel = this.uiModel;
        MembershipPlan membershipPlan = valdeVanEditResultUiModel.memberType;
        LocalDate lastProMapExpiredDate = valdeVanEditResultUiModel.lastProMapExpiredDate;
        boolean flag = flaggedValue.flag;
        Intrinsics.checkNotNullParameter(valdeVan, "bookmark");
        Intrinsics.checkNotNullParameter(membershipPlan, "memberType");
        // Title, subtext and pin visibility come from this model; the plan and expiry date are
        // used only to build it.
        ValdeVanItemUiModel create = ValdeVanItemUiModel.Companion.create(valdeVan, membershipPlan, lastProMapExpiredDate);
        // A routeIndex of -1 selects the multiple-route icon and any other index selects the
        // route-search icon. A checked row gets the pale primary background and an unchecked one
        // the theme's surface colour.
        return new ListIconTextCheckItemUiModel(create.title, 2, create.subtext, valdeVan.routeIndex == -1 ? RouteIconHolder.multipleRouteIcon : RouteIconHolder.routeSearchIcon, create.showPin, flag ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface));
    }
}
