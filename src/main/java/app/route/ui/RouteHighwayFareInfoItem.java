/*
 * Shows the toll for one highway section and one toll type in a Groupie list. The constructor
 * stores both values and wraps a local Function0 in a lazy. When bind first reads it, the function
 * looks up that type's HighwayTollInfo in the section, formats its fare in yen and uses the
 * section name as the title. It also builds a subtext that embeds a label chosen by the toll
 * type's ordinal. The result is cached for later binds. A section with no toll info for the type
 * makes the first bind throw.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import android.view.View;

import app.common.AppUtils;
import app.databinding.TripItemBinding;
import app.text.UiText;
import app.ui.FareUtils;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollInfo;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollSection;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollType;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteHighwayFareInfoItem extends BindableItem {
    public final HighwayTollSection section;
    public final HighwayTollType highwayTollType;
    public final Lazy model;

    public RouteHighwayFareInfoItem(HighwayTollSection section, HighwayTollType highwayTollType) {
        // Only the toll type is checked at construction. A null section passes here and fails
        // inside the lazy function on the first bind.
        Intrinsics.checkNotNullParameter(highwayTollType, "highwayTollType");
        this.section = section;
        this.highwayTollType = highwayTollType;
        // Builds the toll info UI model for the selected toll type on first access
        final class RouteHighwayFareModelLazy extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                RouteHighwayTollInfoItemUiModel.Companion companion = RouteHighwayTollInfoItemUiModel.Companion;
                RouteHighwayFareInfoItem item = RouteHighwayFareInfoItem.this;
                HighwayTollSection section = item.section;
                HighwayTollType type = item.highwayTollType;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(section, "highwayTollInfo");
                Intrinsics.checkNotNullParameter(type, "highwayTollType");
                // getTollInfo can return null, which the following branch handles.
                HighwayTollInfo info = section.getTollInfo(type);
                Fare fare;
                // The fare amount is wrapped in a Fare. A missing info leaves the Fare null
                // instead.
                if (info != null) {
                    float amount = info.fare;
                    fare = new Fare(amount);
                } else {
                    fare = null;
                }
                // A null Fare raises IllegalArgumentException with "Required value was null.".
                // Because this runs inside the lazy read, the exception surfaces from bind.
                if (fare == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalArgumentException(message);
                }
                float value = fare.value;
                UiText.Companion texts = UiText.Companion;
                // The fare value is formatted by FareUtils.formatFareValue and inserted into the
                // route_fare_yen resource.
                UiText fareText = texts.format(R.string.route_fare_yen, FareUtils.formatFareValue(value));
                UiText title = texts.raw(section.name);
                Object[] args = new Object[1];
                // Ordinal 0 selects the fare_normal label and ordinal 1 the fare_etc label. Any
                // other ordinal throws NoWhenBranchMatchedException, so a new toll type needs its
                // own branch.
                int ordinal = type.ordinal();
                int resId;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    resId = R.string.route_detail_highway_toll_detail_fare_etc;
                } else {
                    resId = R.string.route_detail_highway_toll_detail_fare_normal;
                }
                // The label is passed to the outer format as a UiText.Resource wrapping the id,
                // not as a string.
                args[0] = new UiText.Resource(resId);
                UiText subtext = texts.format(R.string.route_detail_highway_toll_detail_fare_effected, args);
                return new RouteHighwayTollInfoItemUiModel(title, subtext, fareText);
            }

            RouteHighwayFareModelLazy() {
                super(0);
            }
        }
        // The model is built once on first access and reused by every later bind.
        this.model = AppUtils.unsynchronizedLazy(new RouteHighwayFareModelLazy());
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        TripItemBinding tripItemBinding = (TripItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(tripItemBinding, "binding");
        tripItemBinding.setTripItemModel((RouteHighwayTollInfoItemUiModel) this.model.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TripItemBinding bind = (TripItemBinding) DataBindingUtil.bind(view);
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_highway_fare_info_item;
    }
}
