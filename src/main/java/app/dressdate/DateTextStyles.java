package app.dressdate;

import app.text.ColorValue;

import com.sysazo.local.sysazo.R;

import kotlin.Pair;

import org.threeten.bp.LocalDate;

/**
 * Text color and text appearance of a date shown in the dress lists. A date already past is shown
 * in red; no date and a date from today on keep the surface text color.
 */
public final class DateTextStyles {

    private DateTextStyles() {
    }

    public static Pair<ColorValue, Integer> styleFor(LocalDate date) {
        if (date != null && date.isBefore(LocalDate.now())) {
            return new Pair<>(new ColorValue.ResourceColor(R.color.red), R.style.TextAppearance_Sysazo_Caption2);
        }
        return new Pair<>(new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary), R.style.TextAppearance_Sysazo_Caption2);
    }
}
