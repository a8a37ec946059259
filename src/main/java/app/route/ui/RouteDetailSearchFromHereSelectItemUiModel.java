/*
 * Holds the display values for one selectable row in twelve immutable fields that the constructor
 * sets once, with no derivation or validation. equals, hashCode and toString are all value-based
 * over those fields. equals and hashCode visit the fields in the same order, so two instances that
 * compare equal also produce the same hash, which list diffing and hash-based collections depend
 * on. Callers must supply ready-made UiText, ColorValue and DrawableValue objects.
 */
package app.route.ui;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every reference field may hold null except depArvTime and backGroundColor, which hashCode
 * dereferences directly and therefore expects to be non-null.
 */
public final class RouteDetailSearchFromHereSelectItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText depArvTime;
    public final UiText moveTime;
    public final UiText transitCount;
    public final UiText type;
    public final UiText destination;
    public final UiText startPlatform;
    public final ColorValue backGroundColor;
    public final boolean isFirstTrain;
    public final DrawableValue congestionIcon;
    public final boolean clickable;
    public final boolean isDifferentGoal;
    public final UiText delayMinute;

    public RouteDetailSearchFromHereSelectItemUiModel(UiText depArvTime, UiText moveTime, UiText transitCount, UiText type, UiText destination, UiText startPlatform, ColorValue backGroundColor, boolean isFirstTrain, DrawableValue congestionIcon, boolean clickable, boolean isDifferentGoal, UiText delayMinute) {
        this.depArvTime = depArvTime;
        this.moveTime = moveTime;
        this.transitCount = transitCount;
        this.type = type;
        this.destination = destination;
        this.startPlatform = startPlatform;
        this.backGroundColor = backGroundColor;
        this.isFirstTrain = isFirstTrain;
        this.congestionIcon = congestionIcon;
        this.clickable = clickable;
        this.isDifferentGoal = isDifferentGoal;
        this.delayMinute = delayMinute;
    }

    @Override
    public final int hashCode() {
        // Starts the standard 31-multiplier chain from depArvTime. Each later step adds one
        // field's hash and multiplies by 31 again, so field order matters to the result.
        int hash = this.depArvTime.hashCode() * 31;
        UiText moveTime = this.moveTime;
        int i = 0;
        // A null reference field adds 0, so an instance with a null moveTime hashes as if that
        // field's hash were zero. The same rule holds for transitCount, type, destination,
        // startPlatform, congestionIcon and delayMinute.
        int withMoveTime = (hash + (moveTime == null ? 0 : moveTime.hashCode())) * 31;
        UiText transitCount = this.transitCount;
        int withTransitCount = (withMoveTime + (transitCount == null ? 0 : transitCount.hashCode())) * 31;
        UiText type = this.type;
        int withType = (withTransitCount + (type == null ? 0 : type.hashCode())) * 31;
        UiText destination = this.destination;
        int withDestination = (withType + (destination == null ? 0 : destination.hashCode())) * 31;
        UiText startPlatform = this.startPlatform;
        // Folds in three fields in one expression: startPlatform (0 when null), then
        // backGroundColor (must be non-null), then isFirstTrain as 1 or 0. For example, if the
        // running value after startPlatform is S, a true isFirstTrain gives ((S * 31 + colorHash)
        // * 31 + 1) * 31.
        int withFirstTrain = ((((withDestination + (startPlatform == null ? 0 : startPlatform.hashCode())) * 31 + this.backGroundColor.hashCode()) * 31) + (this.isFirstTrain ? 1 : 0)) * 31;
        DrawableValue congestionIcon = this.congestionIcon;
        int withIcon = (withFirstTrain + (congestionIcon == null ? 0 : congestionIcon.hashCode())) * 31;
        // Booleans add 1 when true and 0 when false. With a running value W and clickable true,
        // the step gives (W + 1) * 31.
        int withClickable = (withIcon + (this.clickable ? 1 : 0)) * 31;
        int withDifferentGoal = (withClickable + (this.isDifferentGoal ? 1 : 0)) * 31;
        UiText delayMinute = this.delayMinute;
        // The last field is added without a trailing multiply, so a null delayMinute leaves the
        // result equal to withDifferentGoal.
        if (delayMinute != null) {
            i = delayMinute.hashCode();
        }
        return withDifferentGoal + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, and null, is unequal. The instanceof test fails for null, so no separate
        // null check is needed.
        if (!(obj instanceof RouteDetailSearchFromHereSelectItemUiModel)) {
            return false;
        }
        RouteDetailSearchFromHereSelectItemUiModel routeDetailSearchFromHereSelectItemUiModel = (RouteDetailSearchFromHereSelectItemUiModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Each field
        // check returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.depArvTime, routeDetailSearchFromHereSelectItemUiModel.depArvTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moveTime, routeDetailSearchFromHereSelectItemUiModel.moveTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transitCount, routeDetailSearchFromHereSelectItemUiModel.transitCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, routeDetailSearchFromHereSelectItemUiModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, routeDetailSearchFromHereSelectItemUiModel.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startPlatform, routeDetailSearchFromHereSelectItemUiModel.startPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backGroundColor, routeDetailSearchFromHereSelectItemUiModel.backGroundColor)) {
            return false;
        }
        // The boolean fields are compared with a plain inequality test instead of areEqual.
        if (this.isFirstTrain != routeDetailSearchFromHereSelectItemUiModel.isFirstTrain) {
            return false;
        }
        if (!Intrinsics.areEqual(this.congestionIcon, routeDetailSearchFromHereSelectItemUiModel.congestionIcon)) {
            return false;
        }
        if (this.clickable != routeDetailSearchFromHereSelectItemUiModel.clickable) {
            return false;
        }
        if (this.isDifferentGoal != routeDetailSearchFromHereSelectItemUiModel.isDifferentGoal) {
            return false;
        }
        return Intrinsics.areEqual(this.delayMinute, routeDetailSearchFromHereSelectItemUiModel.delayMinute);
    }

    @Override
    public final String toString() {
        UiText depArvTime = this.depArvTime;
        UiText moveTime = this.moveTime;
        UiText transitCount = this.transitCount;
        UiText type = this.type;
        UiText destination = this.destination;
        UiText startPlatform = this.startPlatform;
        ColorValue backGroundColor = this.backGroundColor;
        boolean isFirstTrain = this.isFirstTrain;
        DrawableValue congestionIcon = this.congestionIcon;
        boolean clickable = this.clickable;
        boolean isDifferentGoal = this.isDifferentGoal;
        UiText delayMinute = this.delayMinute;
        // Produces text such as "RouteDetailSearchFromHereSelectItemUiModel(depArvTime=..., ...,
        // delayMinute=...)", with the fields in declaration order. StringBuilder writes null
        // fields as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("RouteDetailSearchFromHereSelectItemUiModel(depArvTime=");
        sb.append(depArvTime);
        sb.append(", moveTime=");
        sb.append(moveTime);
        sb.append(", transitCount=");
        sb.append(transitCount);
        sb.append(", type=");
        sb.append(type);
        sb.append(", destination=");
        sb.append(destination);
        sb.append(", startPlatform=");
        sb.append(startPlatform);
        sb.append(", backGroundColor=");
        sb.append(backGroundColor);
        sb.append(", isFirstTrain=");
        sb.append(isFirstTrain);
        sb.append(", congestionIcon=");
        sb.append(congestionIcon);
        sb.append(", clickable=");
        sb.append(clickable);
        sb.append(", isDifferentGoal=");
        sb.append(isDifferentGoal);
        sb.append(", delayMinute=");
        sb.append(delayMinute);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {}
}
