/*
 * Decides whether the app may use this feature on the current device. It returns true only when
 * the application type is ApplicationType.SYSAZO and Build.MODEL exactly matches one of the listed
 * model strings.
 */
package com.sysazo.ui.assistnavi.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.sysazo.core.ApplicationType;

/**
 * 対象端末かどうかを判定するクラス。
 */
public class FujitsuModelCheckUtils {

    /**
     * 使用可能な機種
     */
    public enum Model {
        /* 順不同 */
        FJDEV032("FJDEV032"),
        FJDEV036("FJDEV036"),
        FJDEV038("FJDEV038"),
        F04G("F-04G"),
        F02H("F-02H"),
        /**
         * NONE is the fallback result of get and is never matched, because empty names are
         * rejected before the loop.
         */
        NONE(""),
        ;
        private String model;

        private Model(String model) {
            this.model = model;
        }

        /**
         * アプリが使用可能なモデルかを判定します。
         * 
         * @param modelName
         * @return
         */
        public static Model get(String modelName) {
            if (!TextUtils.isEmpty(modelName)) {
                for (Model model : values()) {
                    // Matching is exact and case-sensitive, with no trimming.
                    if (TextUtils.equals(model.model, modelName)) {
                        return model;
                    }
                }
            }
            return NONE;
        }
    }

    /**
     * アプリが対象端末上で動作しているかを判定します。
     * 
     * @param context
     * @return
     */
    public static boolean isFujitsuModel(Context context) {
        boolean isFjApp = ApplicationType.getApplicationType(context) == ApplicationType.SYSAZO;
        boolean isFjDevice = Model.get(Build.MODEL) != Model.NONE;
        return isFjApp && isFjDevice;
    }

}
