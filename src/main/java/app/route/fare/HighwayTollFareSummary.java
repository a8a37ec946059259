/*
 * Holds one highway toll summary: the toll sections, the toll type, and the normal and discounted
 * fares as UiText display values. All four are set once in the constructor and exposed as final
 * fields, and the companion has no members.
 */
package app.route.fare;

import com.sysazo.local.sysazo.domainmodel.route.HighwayTollSection;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollType;

import java.util.List;

import app.text.UiText;

public final class HighwayTollFareSummary {
    public static final Companion Companion = new Companion();
    public final List<HighwayTollSection> sections;
    public final HighwayTollType type;
    public final UiText normalFare;
    public final UiText discountFare;

    public HighwayTollFareSummary(List<HighwayTollSection> sections, HighwayTollType type, UiText normalFare, UiText discountFare) {
        this.sections = sections;
        this.type = type;
        this.normalFare = normalFare;
        this.discountFare = discountFare;
    }

    public static final class Companion {}
}
