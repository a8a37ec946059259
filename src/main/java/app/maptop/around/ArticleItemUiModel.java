/*
 * Immutable value holding the three strings one article row displays: image path, title and
 * formatted register date. The constructor rejects a null image path or title. equals, hashCode
 * and toString cover all three fields, so two models with equal strings compare equal.
 */
package app.maptop.around;


import app.core.ConstantMappers;
import kotlin.jvm.internal.Intrinsics;


public final class ArticleItemUiModel {

    /**
     * Has no members; ArticleItemBinder only reads the Companion instance before building a model.
     */
    public static final class Companion {
        public Companion() {
            super();
        }
    }
    public final String imagePath;
    public static final ArticleItemUiModel.Companion Companion = new ArticleItemUiModel.Companion();
    public final String registerDate;
    public final String title;

    public ArticleItemUiModel(String imagePath, String title, String registerDate) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.imagePath = imagePath;
        this.title = title;
        this.registerDate = registerDate;
    }

    @Override
    public final String toString() {
        final String imagePath = this.imagePath;
        final String title = this.title;
        final String registerDate = this.registerDate;
        return "MapTopBottomSheetArticleItemUiModel(imagePath=" + imagePath + ", title=" + title + ", registerDate=" + registerDate + ")";
    }

    @Override
    public final int hashCode() {
        // Combines field hashes as (imagePath*31 + title)*31 + registerDate, with int overflow
        // wrapping; for hashes 1, 2 and 3 that gives 33*31 + 3 = 1026.
        final int imagePathHash = this.imagePath.hashCode() * 31;
        final int combined = (imagePathHash + this.title.hashCode()) * 31;
        return this.registerDate.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Also rejects null, since null is never an instance of any type.
        if (!(object instanceof ArticleItemUiModel)) {
            return false;
        }
        ArticleItemUiModel other = (ArticleItemUiModel) object;
        if (!Intrinsics.areEqual(this.imagePath, other.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerDate, other.registerDate)) {
            return false;
        }
        return true;
    }
}
