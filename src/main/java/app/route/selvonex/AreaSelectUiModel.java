/*
 * Immutable row model for the area list. BuildAreaListLambda reads isUpdate to choose the row type
 * and shows selvoNexName, and only plain rows use rightIcon. The click lambdas send
 * actionSource.result. Equality and hashing cover all four fields, so two models built from the
 * same values compare equal and hash alike.
 */
package app.route.selvonex;

import app.text.DrawableValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * 運行列車路線エリアのUiModel
 */
public final class AreaSelectUiModel {
    public static final Companion Companion = new Companion();

    /**
     * 一覧で表示されるテキスト
     */
    public final String selvoNexName;

    /**
     * 一覧の右側で表示されるアイコン
     */
    public final DrawableValue rightIcon;

    /**
     * アクション送信時に設定される値
     */
    public final ActionSource actionSource;

    /**
     * 更新項目として表示するかどうか
     */
    public final boolean isUpdate;

    /**
     * Only selvoNexName is checked for null here. rightIcon and actionSource are stored as given.
     */
    public AreaSelectUiModel(
            boolean isUpdate,
            String selvoNexName,
            DrawableValue rightIcon,
            ActionSource actionSource
    ) {
        Intrinsics.checkNotNullParameter(selvoNexName, "selvoNexName");

        this.isUpdate = isUpdate;
        this.selvoNexName = selvoNexName;
        this.rightIcon = rightIcon;
        this.actionSource = actionSource;
    }

    /**
     * Wraps the navigation result that a row sends when tapped. Equality depends on that result
     * alone.
     */
    public static final class ActionSource {
        public final SelvoNexAreaSelectNavResult result;

        public ActionSource(SelvoNexAreaSelectNavResult result) {
            this.result = result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ActionSource)) return false;

            ActionSource that = (ActionSource) other;
            if (!Intrinsics.areEqual(this.result, that.result)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // This agrees with equals because both depend only on result. A null result still
            // throws NullPointerException here, while equals would accept it.
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "ActionSource(result=" + this.result + ")";
        }
    }

    @Override
    public int hashCode() {
        int $result = isUpdate ? 1 : 0;
        // Collapses the flag to 0 or 1 and then multiplies by 31. For example, when isUpdate is
        // true with name hash h, a null icon and actionSource hash a, the lines give 31, then (31
        // + h) * 31, then 31 * ((31 + h) * 31 + 0), and finally a plus that value.
        $result = 31 * ($result != 0 ? 1 : $result);
        $result = ($result + selvoNexName.hashCode()) * 31;
        // A null rightIcon contributes 0. actionSource has no such guard and is dereferenced on
        // the next line.
        $result = 31 * ($result + (rightIcon == null ? 0 : rightIcon.hashCode()));
        return actionSource.hashCode() + $result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AreaSelectUiModel)) return false;

        AreaSelectUiModel that = (AreaSelectUiModel) other;
        // The cheap boolean check runs first. The other fields use Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.isUpdate != that.isUpdate) return false;
        if (!Intrinsics.areEqual(this.selvoNexName, that.selvoNexName)) return false;
        if (!Intrinsics.areEqual(this.rightIcon, that.rightIcon)) return false;
        if (!Intrinsics.areEqual(this.actionSource, that.actionSource)) return false;
        return true;
    }

    @Override
    public String toString() {
        // The log text names SelvoNexAreaSelectAreaUiModel, not this class, so a log search for the
        // class name will miss it.
        return "SelvoNexAreaSelectAreaUiModel(isUpdate=" + this.isUpdate + ", selvoNexName=" + this.selvoNexName + ", rightIcon=" + this.rightIcon + ", actionSource=" + this.actionSource + ")";
    }

    /**
     * Has no members.
     */
    public static final class Companion {
    }
}
