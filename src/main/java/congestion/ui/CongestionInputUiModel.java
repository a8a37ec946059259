/*
 * Immutable value that describes the congestion screen header: whether to show the send button and
 * the footer caution, and which toolbar title to use. Equality and hashing cover all three fields.
 */
package congestion.ui;

import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;



public final class CongestionInputUiModel {
    public static final UiModelCompanion Companion = new UiModelCompanion();
    public final boolean showFooterCaution;
    public final boolean showSendButton;
    public final UiText headerTitle;

    public CongestionInputUiModel(boolean showSendButton2, UiText headerTitle2, boolean showFooterCaution2) {
        this.showSendButton = showSendButton2;
        this.headerTitle = headerTitle2;
        this.showFooterCaution = showFooterCaution2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CongestionInputUiModel)) {
            return false;
        }
        CongestionInputUiModel aboutTransportCongestionInputUiModel = (CongestionInputUiModel) obj;
        return this.showSendButton == aboutTransportCongestionInputUiModel.showSendButton && Intrinsics.areEqual(this.headerTitle, aboutTransportCongestionInputUiModel.headerTitle) && this.showFooterCaution == aboutTransportCongestionInputUiModel.showFooterCaution;
    }

    public int hashCode() {
        int footerHash;
        int sendButtonHash = this.showSendButton ? 1 : 0;
        if (sendButtonHash != 0) {
            sendButtonHash = 1;
        }
        // Combines the fields with the multiplier 31: (send*31 + title hash)*31 + footer. For
        // example, send true, title hash 5 and footer false give (31+5)*31 = 1116.
        int partial = sendButtonHash * 31;
        int hashCode2 = (partial + this.headerTitle.hashCode()) * 31;
        if (this.showFooterCaution) {
            footerHash = 1;
        } else {
            footerHash = 0;
        }
        return hashCode2 + footerHash;
    }

    public String toString() {
        return new StringBuilder().append("AboutTransportCongestionInputUiModel(showSendButton=").append(this.showSendButton).append(", headerTitle=").append(this.headerTitle).append(", showFooterCaution=").append(this.showFooterCaution).append(")").toString();
    }

    public static final class UiModelCompanion {
    }
}
