/*
 * Value object holding the isShowMapPointAboutMap flag, with equals, hashCode and toString built
 * on it alone.
 */
package app.map.ui;

public final class HelpUiModel {
    public final boolean isShowMapPointAboutMap;

    public HelpUiModel(boolean z) {
        this.isShowMapPointAboutMap = z;
    }

    @Override
    public final String toString() {
        return "HelpUiModel(isShowMapPointAboutMap=" + this.isShowMapPointAboutMap + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HelpUiModel)) {
            return false;
        }
        HelpUiModel helpUiModel = (HelpUiModel) object;
        if (this.isShowMapPointAboutMap != helpUiModel.isShowMapPointAboutMap) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isShowMapPointAboutMap;
        // Hashes true as 1 and false as 0, so equal models always hash alike.
        if (z) {
            return 1;
        }
        return 0;
    }
}
