/*
 * Immutable item describing one alarm setting on a route section: which section, whether it
 * targets departure or arrival, the displayed place name and reference time, and the chosen
 * minutes, which are null when no alarm is set. copyWithSettingMinutes produces a variant that
 * differs only in its minutes. equals, hashCode and toString cover all five fields.
 */
package app.transfer;

import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * 経路の乗り換え設定アイテムデータ.
 */
public final class EvtaTecSetting {

    /** 駅情報アイテムインデックス. */
    public final int sectionIndex;
    /** 設定種別. */
    public final AlarmTimeType type;
    /** アイテム名. */
    public final String nodeName;
    /** 時間表示. */
    public final ZonedDateTime displayTime;
    /** 登録したアラーム時間(分). 未設定時にnull. */
    public final Minutes settingMinutes;

    /**
     * コンストラクタ.
     *
     * @param sectionIndex   section index
     * @param type           設定種類 DEPARTURE or ARRIVAL
     * @param nodeName       駅名or出発地到着地名
     * @param displayTime    基準時間
     * @param settingMinutes 設定アラーム時間
     */
    public EvtaTecSetting(
            int sectionIndex,
            AlarmTimeType type,
            String nodeName,
            ZonedDateTime displayTime,
            Minutes settingMinutes
    ) {
        this.sectionIndex = sectionIndex;
        this.type = type;
        this.nodeName = nodeName;
        this.displayTime = displayTime;
        this.settingMinutes = settingMinutes;
    }

    /**
     * 設定アラーム時間のみを差し替えたデータを返す.
     *
     * @param setting        元データ
     * @param settingMinutes 新しい設定アラーム時間
     * @return 設定アラーム時間を差し替えたデータ
     */
    public static EvtaTecSetting copyWithSettingMinutes(EvtaTecSetting setting, Minutes settingMinutes) {
        // Copies the other four fields unchanged. For a setting at section 2 with ARRIVAL, passing
        // null yields the same item with no alarm time, while passing a Minutes value sets one;
        // setting itself must be non-null.
        int sectionIndex = setting.sectionIndex;
        AlarmTimeType type = setting.type;
        String nodeName = setting.nodeName;
        ZonedDateTime displayTime = setting.displayTime;
        return new EvtaTecSetting(sectionIndex, type, nodeName, displayTime, settingMinutes);
    }

    @Override
    public int hashCode() {
        int hc = 0;
        hc = hc * 31 + Integer.hashCode(sectionIndex);
        // type and nodeName are dereferenced without a null check, so hashCode throws if either is
        // null, whereas equals tolerates a null nodeName through Objects.equals.
        hc = hc * 31 + type.hashCode();
        hc = hc * 31 + nodeName.hashCode();
        hc = hc * 31 + ((displayTime == null) ? 0 : displayTime.hashCode());
        // Minutes contributes only its int value, so Minutes objects holding the same value hash
        // alike.
        hc = hc * 31 + ((settingMinutes == null) ? 0 : Integer.hashCode(settingMinutes.value));
        return hc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EvtaTecSetting)) {
            return false;
        }
        EvtaTecSetting other = (EvtaTecSetting) o;

        // インデックス
        if (sectionIndex != (other.sectionIndex)) {
            return false;
        }

        // 種類
        if (type != other.type) {
            return false;
        }

        // 表示名
        if (!Objects.equals(nodeName, other.nodeName)) {
            return false;
        }

        // 基準時刻
        if (!Objects.equals(displayTime, other.displayTime)) {
            return false;
        }

        // 設定時間
        if (!Objects.equals(settingMinutes, other.settingMinutes)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "EvtaTecSetting(sectionIndex=" + sectionIndex
                + ", type=" + type
                + ", nodeName=" + nodeName
                + ", displayTime=" + displayTime
                + ", settingMinutes=" + settingMinutes + ")"
                ;
    }

}
