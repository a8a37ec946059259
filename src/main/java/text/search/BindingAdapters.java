package text.search;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;
import app.snackbar.SnackbarAction;
import app.snackbar.SnackbarMessage;
import com.google.android.material.snackbar.Snackbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dress6.DressStatus;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.navitimeui.spot.ParkingStatusView;
import com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatus;
import com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatusType;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Data-binding adapters used by the generated *BindingImpl classes and by view code: text and
 * text colour from UiText/ColorValue, visibility, icons, and reads of LiveData/StateFlow values.
 * Flow operators that once shared this class are called on kotlinx.coroutines.flow.FlowKt.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Sets the resolved text; a null text clears the view. */
    public static final void setUiText(TextView view, UiText text) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setText(text != null ? text.resolve(view.getContext()) : null);
    }

    /** Shows a road's lane count as the view's text (e.g. "2"). */
    public static final void setLaneCount(TextView view, int laneCount) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setText(String.valueOf(laneCount));
    }

    /**
     * Shows a parking lot's status. A ParkingStatusView gets the full, crowded or vacant style for
     * those codes; otherwise the status's own text is shown. highlighted does not change the text.
     */
    public static final void setParkingStatus(TextView view, ParkingStatus status, Boolean highlighted) {
        Intrinsics.checkNotNullParameter(view, "view");
        ParkingStatusType code = status != null ? status.code : null;
        ParkingStatusView.Status viewStatus = code == ParkingStatusType.FULL ? ParkingStatusView.Status.FULL
                : code == ParkingStatusType.CONGESTION ? ParkingStatusView.Status.CROWDED
                : code == ParkingStatusType.EMPTY ? ParkingStatusView.Status.VACANT : null;
        if (view instanceof ParkingStatusView && viewStatus != null) {
            ((ParkingStatusView) view).applyStatus(viewStatus);
        } else {
            view.setText(status != null ? status.text : null);
        }
    }

    public static final void setText(TextView view, UiText text) {
        setUiText(view, text);
    }

    public static final void bindUiText(TextView view, UiText text) {
        setUiText(view, text);
    }

    public static final void bindText(TextView view, UiText text) {
        setUiText(view, text);
    }

    public static final void bindText(TextView view, String text) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setText(text);
    }

    public static final void setTextValue(TextView view, UiText text) {
        setUiText(view, text);
    }

    public static final void setTextOrNull(TextView view, UiText text) {
        setUiText(view, text);
    }

    public static final void setTextFrom(TextView view, UiText text) {
        setUiText(view, text);
    }

    public static final void setTextFromUiText(TextView view, UiText text) {
        setUiText(view, text);
    }

    /** Sets the resolved colour as the text colour; a null colour leaves the view as it is. */
    public static final void setTextColor(TextView view, ColorValue color) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (color != null) {
            view.setTextColor(color.resolveColor(view.getContext()));
        }
    }

    public static final void setTextColorValue(TextView view, ColorValue color) {
        setTextColor(view, color);
    }

    public static final void bindTextColor(TextView view, ColorValue color) {
        setTextColor(view, color);
    }

    public static final void setTextColorFrom(TextView view, ColorValue color) {
        setTextColor(view, color);
    }

    public static final void setUiTextColor(TextView view, ColorValue color) {
        setTextColor(view, color);
    }

    public static final void setButtonTextColor(TextView view, ColorValue color) {
        setTextColor(view, color);
    }

    public static final void textOnCardSurface(TextView view, ColorValue color) {
        setTextColor(view, color);
    }

    public static final void setTextColorRes(TextView view, int colorRes) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static final void setTextAppearanceRes(TextView view, int textAppearanceRes) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextViewCompat.setTextAppearance(view, textAppearanceRes);
    }

    /** Applies the text appearance, then the colour over it; a null colour keeps the appearance's own. */
    public static final void setTextAppearance(TextView view, Integer textAppearanceRes, ColorValue color) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (textAppearanceRes != null) {
            TextViewCompat.setTextAppearance(view, textAppearanceRes);
        }
        if (color != null) {
            view.setTextColor(color.resolveColor(view.getContext()));
        }
    }

    /** Tints the view's background with the colour; a null colour removes the tint. */
    public static final void setBackgroundTint(View view, ColorValue color) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setBackgroundTintList(color != null ? ColorStateList.valueOf(color.resolveColor(view.getContext())) : null);
    }

    /** Start and end drawables from resources (0 for none), tinted with the colour when one is given. */
    public static final void setCompoundDrawablesRes(TextView view, int startRes, int endRes, ColorValue tint) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(startRes, 0, endRes, 0);
        if (tint != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(tint.resolveColor(view.getContext())));
        }
    }

    /** Replaces the value with the function applied to the current one. */
    public static final <T> void updateValue(MutableLiveData<T> liveData, Function1<? super T, ? extends T> update) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        liveData.setValue(update.invoke(liveData.getValue()));
    }

    /** Replaces the value, which must be set, with the function applied to it. */
    @SuppressWarnings("unchecked")
    public static final <T> void requireUpdate(MutableLiveData<T> liveData, Function1<? super T, ?> update) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        liveData.setValue((T) update.invoke(requireValue(liveData)));
    }

    /** Replaces the list held by the live data with the function applied to it. */
    public static final <T> void updateItems(MutableLiveData<T> liveData, Function1<? super T, ?> update) {
        requireUpdate(liveData, update);
    }

    /** The number with its sign: "+8", "-5", "+0". */
    public static final String formatSigned(long value) {
        return String.format(java.util.Locale.ROOT, "%+d", value);
    }

    /** The label of a car regulation type. */
    public static final int getRegulationTypeTextRes(CarRegulationType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case STANDARD_BIKE:
                return R.string.route_search_condition_car_bike_simple;
            case LIGHT:
                return R.string.route_search_condition_car_regulation_type_name_light;
            case STANDARD:
                return R.string.route_comparison_route_type_standard;
            case SEMIMIDDLE:
                return R.string.route_comparison_route_type_semimiddle;
            case MIDDLE:
                return R.string.route_comparison_route_type_middle;
            case SPECIAL:
                return R.string.route_comparison_route_type_special;
            case LARGE:
                return R.string.route_comparison_route_type_large;
            case STANDARD_TRUCK:
                return R.string.route_comparison_route_type_standard_truck;
            case SEMIMIDDLE_TRUCK:
                return R.string.route_comparison_route_type_semimiddle_truck;
            case MIDDLE_TRUCK:
                return R.string.route_comparison_route_type_middle_truck;
            case SPECIAL_TRUCK:
                return R.string.route_comparison_route_type_special_truck;
            default:
                return R.string.route_comparison_route_type_lage_truck;
        }
    }

    public static final int toDisplayText(CarRegulationType type) {
        return getRegulationTypeTextRes(type);
    }

    /** true shows the view, false removes it from the layout. */
    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void setEnabled(View view, boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setEnabled(enabled);
    }

    // A style without an icon binds a null iconRes; 0 clears the button's icon.
    public static final void setIconRes(MaterialButton button, Integer iconRes) {
        Intrinsics.checkNotNullParameter(button, "button");
        button.setIconResource(iconRes != null ? iconRes : 0);
    }

    public static final void setIcon(MaterialButton button, DrawableValue icon) {
        Intrinsics.checkNotNullParameter(button, "button");
        button.setIcon(icon != null ? icon.resolveDrawable(button.getContext()) : null);
    }

    public static final void setIconTint(MaterialButton button, ColorValue color) {
        Intrinsics.checkNotNullParameter(button, "button");
        if (color != null) {
            button.setIconTint(ColorStateList.valueOf(color.resolveColor(button.getContext())));
        }
    }

    public static final void startActivity(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        context.startActivity(intent);
    }

    /** Starts the activity; an intent that no installed app handles is dropped. */
    public static final void startActivitySafely(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing handles the intent
        }
    }

    public static final <T> T getValue(LiveData<T> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        return liveData.getValue();
    }

    public static final <T> T currentValue(LiveData<T> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        return liveData.getValue();
    }

    public static final <T> T currentValue(StateFlow<T> stateFlow) {
        Intrinsics.checkNotNullParameter(stateFlow, "<this>");
        return stateFlow.getValue();
    }

    /** The current value, which must be set. */
    public static final <T> T requireValue(LiveData<T> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        T value = liveData.getValue();
        if (value == null) {
            throw new IllegalStateException("LiveData has no value");
        }
        return value;
    }

    /**
     * A map marker's icon: the drawable on a round badge. Unselected, the icon takes the tint on a
     * white badge; selected, the badge takes the tint and the icon turns white.
     */
    public static final Bitmap markerIcon(Context context, int drawableRes, ColorValue tint, boolean selected) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tint, "tint");
        int color = tint.resolveColor(context);
        Drawable icon = ContextCompat.getDrawable(context, drawableRes).mutate();
        int size = Math.max(1, Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()));
        int badge = size + size / 2;
        Bitmap bitmap = Bitmap.createBitmap(badge, badge, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(selected ? color : Color.WHITE);
        canvas.drawCircle(badge / 2.0f, badge / 2.0f, badge / 2.0f, paint);
        icon.setTint(selected ? Color.WHITE : color);
        icon.setBounds((badge - size) / 2, (badge - size) / 2, (badge + size) / 2, (badge + size) / 2);
        icon.draw(canvas);
        return bitmap;
    }

    public static final Bitmap createTintedBitmap(Context context, int drawableRes, ColorValue tint, boolean selected) {
        return markerIcon(context, drawableRes, tint, selected);
    }

    /**
     * Puts the icon at the start of the text, drawn size by size; without a size it keeps its own
     * bounds, and a null icon clears it.
     */
    public static final void setTitleIcon(TextView view, DimensionValue size, DrawableValue icon) {
        Drawable drawable = icon != null ? icon.resolveDrawable(view.getContext()) : null;
        if (drawable != null && size != null) {
            int px = size.resolveInt(view.getContext());
            drawable.setBounds(0, 0, px, px);
            view.setCompoundDrawablesRelative(drawable, null, null, null);
        } else {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Shows the message over the activity's content view, with its action button when it has one.
     */
    public static final void showSnackbar(FragmentActivity activity, SnackbarMessage message) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message.text.resolve(activity), message.duration);
        SnackbarAction action = message.action;
        if (action != null) {
            snackbar.setAction(action.text.resolve(activity), v -> action.onClick.invoke());
        }
        snackbar.show();
    }

    public static final void showMessage(FragmentActivity activity, SnackbarMessage message) {
        showSnackbar(activity, message);
    }

    /**
     * The label of the dress action button for one state.
     */
    public static final int toStatusLabelRes(DressStatus status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        switch (status) {
            case NOW_APPLYING:
                return R.string.dress_status_label_now_applying;
            case DRESS_CHANGE:
                return R.string.dress_status_label_dress_change;
            case UPDATE:
                return R.string.dress_status_label_update;
            case DOWNLOAD:
                return R.string.dress_status_label_download;
            case PREMIUM:
                return R.string.dress_status_label_premium;
            default:
                return R.string.dress_status_label_expire;
        }
    }
}
