/*
 * Immutable pair of a title resource id and an edit-text length limit, compared and hashed by both
 * values.
 */
package app.myfolder;

public final class MyFolderEditInputUiModel {
    public static final MyFolderEditInputUiModelCompanion Companion = new MyFolderEditInputUiModelCompanion();
    public final int titleRes;
    public final int editTextMaxLength;

    public MyFolderEditInputUiModel(int titleRes, int editTextMaxLength) {
        this.titleRes = titleRes;
        this.editTextMaxLength = editTextMaxLength;
    }

    public static final class MyFolderEditInputUiModelCompanion {

    }

    @Override
    public final String toString() {
        return "MyFolderEditInputUiModel(titleRes=" + this.titleRes + ", editTextMaxLength=" + this.editTextMaxLength + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyFolderEditInputUiModel)) {
            return false;
        }
        // Both ints must match for two models to be equal.
        return this.titleRes == ((MyFolderEditInputUiModel) obj).titleRes && this.editTextMaxLength == ((MyFolderEditInputUiModel) obj).editTextMaxLength;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * titleRes + editTextMaxLength; for example, titleRes 2 and a limit of 20 give
        // 62 + 20 = 82.
        return Integer.hashCode(this.editTextMaxLength) + (Integer.hashCode(this.titleRes) * 31);
    }
}
