/*
 * Turns the expiration and end dates of a dress row into display texts. A present date is
 * formatted with the slash year-month-day pattern and put into the label string; a null date
 * selects the matching empty-label resource instead.
 */
package app.dresstext;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;

import org.threeten.bp.LocalDate;

/**
 * Date texts of a dress list row, worded as on the dress detail screen.
 */
public final class DressItemTexts {

    private DressItemTexts() {
    }

    /**
     * item must not be null; only expirationDate decides which of the two resources is used.
     */
    public static UiText expireDateText(DressManageItem item) {
        LocalDate date = item.expirationDate;
        return date != null
                ? UiText.Companion.format(R.string.dress_detail_expiration_date, CommonUtils.formatDate(date, DateFormatPattern.yyyyMMdd_slash))
                : new UiText.Resource(R.string.dress_detail_expiration_date_empty);
    }

    /**
     * Same shape as expireDateText, but reads endDate and the end-date strings.
     */
    public static UiText endDateText(DressManageItem item) {
        LocalDate date = item.endDate;
        return date != null
                ? UiText.Companion.format(R.string.dress_detail_end_date, CommonUtils.formatDate(date, DateFormatPattern.yyyyMMdd_slash))
                : new UiText.Resource(R.string.dress_detail_end_date_empty);
    }
}
