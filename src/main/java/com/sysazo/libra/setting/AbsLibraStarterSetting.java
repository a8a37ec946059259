/*
 * Base for serializable starter settings. accept registers the instance with a SettingHolder as
 * its starter setting, and toString prints the subclass's own field values by reflection.
 */
package com.sysazo.libra.setting;

import androidx.annotation.Keep;

import app.settings.SettingHolder;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * 起動設定の抽象クラス
 */
public abstract class AbsLibraStarterSetting implements Serializable {

    public AbsLibraStarterSetting() {
    }

    /**
     * コピーコンストラクタ
     */
    public AbsLibraStarterSetting(AbsLibraStarterSetting setting) {
    }

    /**
     * 起動設定を設定情報に適用する.<br>
     *
     * @param settingHolder 設定情報保持者
     */
    public final void accept(SettingHolder settingHolder) {
        // With a null holder nothing happens and no exception is thrown.
        if (settingHolder != null) {
            settingHolder.setStarterSetting(this);
        }
    }

    @Override
    @Keep
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Class: " + getClass().getCanonicalName() + "\n");
        builder.append("Settings:\n");
        // Only fields declared directly in the runtime subclass are read, so fields of
        // intermediate superclasses are left out, and the order of the lines is not fixed.
        for (Field field : getClass().getDeclaredFields()) {
            try {
                // Synthetic fields are left out, so only fields written in source show up.
                if (field.isSynthetic()) continue;
                // Private fields become readable. If a read is still refused, an access denied
                // line is written and the loop goes on.
                field.setAccessible(true);
                builder.append(field.getName() + " = " + field.get(this) + "\n");
            } catch (IllegalAccessException e) {
                builder.append(field.getName() + " = access denied\n");
            }
        }
        return builder.toString();
    }
}
