/*
 * Immutable value holder whose equality, hash and text form all use both fields, so two models
 * with the same flag and tab compare equal.
 */
package route.top;

/**
 * ルートブックマーク・履歴画面のUI情報を保持するクラス
 *
 * @param isFreeUser フリーユーザーか
 * @param tabIndex   選択されているタブのインデックス
 */
public final class ValdeVanAndHistoryUiModel {
    public final boolean isFreeUser;
    public final int tabIndex;

    public ValdeVanAndHistoryUiModel(boolean isFreeUser, int tabIndex) {
        this.isFreeUser = isFreeUser;
        this.tabIndex = tabIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValdeVanAndHistoryUiModel)) return false;
        ValdeVanAndHistoryUiModel that = (ValdeVanAndHistoryUiModel) obj;
        if (isFreeUser != that.isFreeUser) return false;
        return tabIndex == that.tabIndex;
    }

    @Override
    public final int hashCode() {
        // Example: (true, 2) gives 31 * 1 + 2 = 33, and (false, 2) gives 2.
        int result = isFreeUser ? 1 : 0;
        result = 31 * result + tabIndex;
        return result;
    }

    @Override
    public final String toString() {
        return "ValdeVanAndHistoryUiModel(isFreeUser=" + isFreeUser + ", tabIndex=" + tabIndex + ")";
    }
}
