/*
 * Immutable snapshot of three navigation flags: enableVoice, enableVibration and
 * enableRecommendSpotVoice. equals compares all three and hashCode combines all three, so equal
 * snapshots hash alike. It carries no other behaviour.
 */
package app.map.ui;

public final class NavigationSettingUiModel {

    public final boolean enableVoice;

    public final boolean enableVibration;

    public final boolean enableRecommendSpotVoice;


    public NavigationSettingUiModel(final boolean enableVoice, final boolean enableVibration, final boolean enableRecommendSpotVoice) {
        super();
        this.enableVoice = enableVoice;
        this.enableVibration = enableVibration;
        this.enableRecommendSpotVoice = enableRecommendSpotVoice;
    }

    @Override
    public final String toString() {
        boolean enableVoice = this.enableVoice;
        boolean enableVibration = this.enableVibration;
        boolean enableRecommendSpotVoice = this.enableRecommendSpotVoice;
        final StringBuilder sb = new StringBuilder();
        sb.append("NavigationSettingUiModel(enableVoice=");
        sb.append(enableVoice);
        sb.append(", enableVibration=");
        sb.append(enableVibration);
        sb.append(", enableRecommendSpotVoice=");
        sb.append(enableRecommendSpotVoice);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NavigationSettingUiModel)) {
            return false;
        }

        NavigationSettingUiModel that = (NavigationSettingUiModel) other;
        // Compares in declaration order and returns at the first differing flag.
        if (this.enableVoice != that.enableVoice) {
            return false;
        }

        if (this.enableVibration != that.enableVibration) {
            return false;
        }

        return this.enableRecommendSpotVoice == that.enableRecommendSpotVoice;
    }

    @Override
    public final int hashCode() {
        int voice = this.enableVoice ? 1 : 0;
        int vibration = this.enableVibration ? 1 : 0;
        int recommendSpotVoice = this.enableRecommendSpotVoice ? 1 : 0;
        // Each flag is 1 or 0 in a chain that multiplies by 31, so the result ranges from 0 to
        // 993. With voice on, vibration off and spot voice on: (1*31+0)*31+1 = 962.
        return ((voice * 31 + vibration) * 31 + recommendSpotVoice);
    }
}
