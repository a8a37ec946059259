/*
 * Holds the three texts for one station setting row and derives isDisplayTimeAbsent from whether
 * displayTime was null at construction. equals, hashCode and toString use only the three texts, so
 * models with equal texts are equal; the flag can stay out of them because it follows from
 * displayTime.
 */
package app.route.ui;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class EvtaTecSettingItemUiModel {

    public static final Companion Companion = new Companion();

    public final UiText stationName;
    public final UiText displayTime;
    public final UiText settingMinute;
    /**
     * True exactly when the displayTime argument was null; it never changes, since every field is
     * final.
     */
    public final boolean isDisplayTimeAbsent;

    public EvtaTecSettingItemUiModel(UiText uiText, UiText uiText2, UiText uiText3) {
        this.stationName = uiText;
        this.displayTime = uiText2;
        this.settingMinute = uiText3;
        this.isDisplayTimeAbsent = uiText2 == null;
    }

    public String toString() {
        UiText uiText = this.stationName;
        UiText uiText2 = this.displayTime;
        UiText uiText3 = this.settingMinute;
        StringBuilder sb = new StringBuilder();
        sb.append("EvtaTecSettingItemUiModel(stationName=");
        sb.append(uiText);
        sb.append(", displayTime=");
        sb.append(uiText2);
        sb.append(", settingMinute=");
        sb.append(uiText3);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EvtaTecSettingItemUiModel)) return false;
        EvtaTecSettingItemUiModel evtaTecSettingItemUiModel = (EvtaTecSettingItemUiModel) obj;
        if (!Intrinsics.areEqual(this.stationName, evtaTecSettingItemUiModel.stationName)) return false;
        if (!Intrinsics.areEqual(this.displayTime, evtaTecSettingItemUiModel.displayTime)) return false;
        return Intrinsics.areEqual(this.settingMinute, evtaTecSettingItemUiModel.settingMinute);
    }

    public int hashCode() {
        // stationName is dereferenced without a null check, so it must be non-null, while the
        // other two texts add 0 when null. For example, a station hash of 5 with both others null
        // gives (5*31+0)*31+0 = 4805.
        int hashCode = this.stationName.hashCode() * 31;
        UiText uiText = this.displayTime;
        int hashCode2 = (hashCode + (uiText == null ? 0 : uiText.hashCode())) * 31;
        UiText uiText2 = this.settingMinute;
        return hashCode2 + (uiText2 != null ? uiText2.hashCode() : 0);
    }

    public static final class Companion {
    }
}
