/*
 * Holds the display values for one detail row as passed in by the row item's lazy builder. The
 * constructor derives three more: the label colour from isHighlighted, whether any resumption text
 * exists, and the disclosure arrow icon from isExpanded.
 */
package talratec.detail;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class TalraTecDetailUiModel {
    public static final Companion Companion = new Companion();
    public final DrawableValue badge;
    public final String announcedDateText;
    public final UiText condition;
    public final ColorValue conditionColor;
    public final String detailText;
    public final int disclosureIcon;
    public final boolean hasInformation;
    public final boolean hasResumption;
    public final boolean hasResumptionText;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isHighlighted;
    public final boolean isSuspended;
    public final ColorValue labelColor;
    public final ColorValue lineColor;
    public final String lineName;
    public final String resumptionText;
    public final String sectionName;

    /**
     * condition, lineName, announcedDateText and detailText must be non-null; the other
     * references, including resumptionText, may be null.
     */
    public TalraTecDetailUiModel(DrawableValue badge, UiText condition, ColorValue conditionColor, String lineName, ColorValue lineColor, String announcedDateText, boolean isSuspended, boolean hasInformation, String sectionName, String detailText, String resumptionText, boolean hasResumption, boolean isHighlighted, boolean isEnabled, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        Intrinsics.checkNotNullParameter(lineName, "lineName");
        Intrinsics.checkNotNullParameter(announcedDateText, "announcedDateText");
        Intrinsics.checkNotNullParameter(detailText, "detailText");
        this.badge = badge;
        this.condition = condition;
        this.conditionColor = conditionColor;
        this.lineName = lineName;
        this.lineColor = lineColor;
        this.announcedDateText = announcedDateText;
        this.isSuspended = isSuspended;
        this.hasInformation = hasInformation;
        this.sectionName = sectionName;
        this.detailText = detailText;
        this.resumptionText = resumptionText;
        this.hasResumption = hasResumption;
        this.isHighlighted = isHighlighted;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        // Highlighted rows take the theme's surface colour attribute, and all other rows take a
        // fixed pale resource colour.
        this.labelColor = isHighlighted ? new ColorValue.AttributeColor(R.attr.colorSurface) : new ColorValue.ResourceColor(R.color.pale_primary);
        // Null and empty text both count as no text: "" gives false, and "14:00" gives true.
        this.hasResumptionText = !(resumptionText == null || resumptionText.length() == 0);
        // Expanded rows point the disclosure arrow up, and collapsed rows point it down.
        this.disclosureIcon = isExpanded ? R.drawable.ic_disclosure_up : R.drawable.ic_disclosure_down;
    }

    public static final class Companion {
    }
}
