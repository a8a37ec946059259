/*
 * Immutable value holder for one notification: an integer channel code, a numeric id, a message
 * and five further strings. equals and hashCode cover every field in declaration order, so equal
 * objects always hash alike, and toString prints the channel through
 * ConstantMappers.channelConstant. All fields are public and final, set once by the constructor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationData {

    /**
     * Channel code in the 1 to 10 range that ConstantMappers names; any other value is still
     * stored and prints as "null" in toString.
     */
    public final int channel;
    public final int notificationId;
    /**
     * Message is the only string whose hashCode is called without a null check, so hashCode throws
     * a NullPointerException if it is null; the other five strings may be null.
     */
    public final String message;
    public final String url;
    public final String title;
    public final String ticker;
    public final String imageUrl;
    public final String opinionId;

    public NotificationData(int channel, int notificationId, String message, String url, String title, String ticker, String imageUrl, String opinionId) {
        this.channel = channel;
        this.notificationId = notificationId;
        this.message = message;
        this.url = url;
        this.title = title;
        this.ticker = ticker;
        this.imageUrl = imageUrl;
        this.opinionId = opinionId;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: each step adds the next field's hash to the running total
        // and multiplies by 31, with null strings adding 0; for channel 1 and id 2 the first two
        // steps give (1 * 31 + 2) * 31 = 1023.
        int n = Integer.hashCode(this.channel) * 31;
        int n2 = (n + Integer.hashCode(this.notificationId)) * 31;
        int n3 = (n2 + this.message.hashCode()) * 31;
        String string = this.url;
        int n4 = (n3 + (string == null ? 0 : string.hashCode())) * 31;
        String string2 = this.title;
        int n5 = (n4 + (string2 == null ? 0 : string2.hashCode())) * 31;
        String string3 = this.ticker;
        int n6 = (n5 + (string3 == null ? 0 : string3.hashCode())) * 31;
        String string4 = this.imageUrl;
        int n7 = (n6 + (string4 == null ? 0 : string4.hashCode())) * 31;
        String string5 = this.opinionId;
        // The last field is added without a final multiply, and int overflow along the way wraps
        // silently.
        return n7 + (string5 != null ? string5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int n = this.channel;
        int n2 = this.notificationId;
        String string = this.message;
        String string2 = this.url;
        String string3 = this.title;
        String string4 = this.ticker;
        String string5 = this.imageUrl;
        String string6 = this.opinionId;
        StringBuilder stringBuilder = new StringBuilder().append("NotificationData(channel=");
        // Shows the channel's constant name, e.g. 7 prints as TRAIN_INFO rather than the number.
        stringBuilder.append(ConstantMappers.channelConstant(n));
        stringBuilder.append(", notificationId=");
        stringBuilder.append(n2);
        stringBuilder.append(", message=");
        stringBuilder.append(string);
        stringBuilder.append(", url=").append(string2).append(", title=").append(string3);
        stringBuilder.append(", ticker=").append(string4).append(", imageUrl=").append(string5);
        return stringBuilder.append(", opinionId=").append(string6).append(")").toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(object instanceof NotificationData)) {
            return false;
        }
        NotificationData notificationData = (NotificationData)object;
        if (this.channel != notificationData.channel) {
            return false;
        }
        if (this.notificationId != notificationData.notificationId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, matching
        // hashCode's handling of null strings as 0.
        if (!Intrinsics.areEqual(this.message, notificationData.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, notificationData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, notificationData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticker, notificationData.ticker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, notificationData.imageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.opinionId, notificationData.opinionId);
    }
}
