/*
 * A DateRange that also carries a HolidayHandling value in link.
 */
package app.map3;

import app.map.constant.HolidayHandling;

public final class DateRangeItem extends DateRange {

    public HolidayHandling link;

    public DateRangeItem(int level) {
        super(level);
    }

}
