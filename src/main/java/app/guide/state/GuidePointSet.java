/*
 * Holds one snapshot of guidance toward a guide point: the point, the distances to the goal and to
 * the next point, the forecast arrival time, the guide text, the floor and next-point indices, the
 * next travel mode, the move direction and whether the run is reversed. Every field is final and
 * is set once by the constructor. equals, hashCode and toString each cover all eleven fields in
 * one fixed order, so two sets are equal only when every field matches.
 */
package app.guide.state;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

import app.core.ConstantMappers;
import guidance3.GuidePointFromInfo;
import measure.CompassDirection;

public final class GuidePointSet {

    /**
     * May be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final GuidePointFromInfo guidePoint;

    public final int distanceToGoalInMeter;

    /**
     * May be null, and equals and hashCode handle it the same way as guidePoint.
     */
    public final LocalDateTime forecastGoalTime;

    /**
     * Expected to be non-null, because hashCode calls its hashCode() with no null check, although
     * equals would accept null.
     */
    public final String currentNaturalGuideText;

    public final int navigationFloorIndex;

    public final boolean isIndoorGatewayGuidePoint;

    public final int nextGuidePointIndex;

    /**
     * Raw travel-mode code; toString prints it through ConstantMappers.travelMode rather than as
     * the number.
     */
    public final int nextTransportation;

    public final int distanceToNextInMeter;

    public final float moveDirection;

    public final boolean isReverseRunning;

    public GuidePointSet(GuidePointFromInfo guidePoint, int distanceToGoalInMeter, LocalDateTime forecastGoalTime, String currentNaturalGuideText, int navigationFloorIndex, boolean isIndoorGatewayGuidePoint, int nextGuidePointIndex, int nextTransportation, int distanceToNextInMeter, float moveDirection, boolean isReverseRunning) {
        this.guidePoint = guidePoint;
        this.distanceToGoalInMeter = distanceToGoalInMeter;
        this.forecastGoalTime = forecastGoalTime;
        this.currentNaturalGuideText = currentNaturalGuideText;
        this.navigationFloorIndex = navigationFloorIndex;
        this.isIndoorGatewayGuidePoint = isIndoorGatewayGuidePoint;
        this.nextGuidePointIndex = nextGuidePointIndex;
        this.nextTransportation = nextTransportation;
        this.distanceToNextInMeter = distanceToNextInMeter;
        this.moveDirection = moveDirection;
        this.isReverseRunning = isReverseRunning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuidePointSet)) {
            return false;
        }
        GuidePointSet guidePointSet = (GuidePointSet) obj;
        if (!Intrinsics.areEqual(this.guidePoint, guidePointSet.guidePoint)) {
            return false;
        }
        if (this.distanceToGoalInMeter != guidePointSet.distanceToGoalInMeter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forecastGoalTime, guidePointSet.forecastGoalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentNaturalGuideText, guidePointSet.currentNaturalGuideText)) {
            return false;
        }
        if (this.navigationFloorIndex != guidePointSet.navigationFloorIndex) {
            return false;
        }
        if (this.isIndoorGatewayGuidePoint != guidePointSet.isIndoorGatewayGuidePoint) {
            return false;
        }
        if (this.nextGuidePointIndex != guidePointSet.nextGuidePointIndex) {
            return false;
        }
        if (this.nextTransportation != guidePointSet.nextTransportation) {
            return false;
        }
        if (this.distanceToNextInMeter != guidePointSet.distanceToNextInMeter) {
            return false;
        }
        float direction = this.moveDirection;
        float otherDirection = guidePointSet.moveDirection;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // This matches the bit-based Float.hashCode used in hashCode.
        if (Float.compare(direction, otherDirection) != 0) {
            return false;
        }
        return this.isReverseRunning == guidePointSet.isReverseRunning;
    }

    @Override
    public final int hashCode() {
        GuidePointFromInfo guidePointFromInfo = this.guidePoint;
        // Each step adds one field's hash to the running total and multiplies by 31, and the last
        // field is added without the multiply. Null fields and false booleans contribute 0, and
        // true contributes 1.
        int i = (guidePointFromInfo == null ? 0 : guidePointFromInfo.hashCode()) * 31;
        int p = (i + this.distanceToGoalInMeter) * 31;
        LocalDateTime localDateTime = this.forecastGoalTime;
        int timeHash = (p + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31;
        int combineHash = (timeHash + this.currentNaturalGuideText.hashCode()) * 31;
        int floorHash = (combineHash + this.navigationFloorIndex) * 31;
        int indoor = this.isIndoorGatewayGuidePoint ? 1 : 0;
        int indoorHash = (floorHash + indoor) * 31;
        int nextIndexHash = (indoorHash + this.nextGuidePointIndex) * 31;
        int transportation = this.nextTransportation;
        // A nextTransportation of 0 (none) adds 0.
        int transportationHash = (nextIndexHash + Integer.hashCode(transportation)) * 31;
        int distanceToNextHash = (transportationHash + this.distanceToNextInMeter) * 31;
        // Example: with every earlier part 0, distanceToNextInMeter 5, moveDirection 0.0f and
        // isReverseRunning true, distanceToNextHash is 5*31 = 155. directionHash is then (0 +
        // 155)*31 = 4805, and the result is 4806.
        int directionHash = (Float.hashCode(this.moveDirection) + distanceToNextHash) * 31;
        int reverse = this.isReverseRunning ? 1 : 0;
        return directionHash + reverse;
    }

    @Override
    public final String toString() {
        GuidePointFromInfo guidePointFromInfo = this.guidePoint;
        int i = this.distanceToGoalInMeter;
        LocalDateTime localDateTime = this.forecastGoalTime;
        String str = this.currentNaturalGuideText;
        int floorIndex = this.navigationFloorIndex;
        boolean z = this.isIndoorGatewayGuidePoint;
        int nextIndex = this.nextGuidePointIndex;
        int transportation = this.nextTransportation;
        int distanceToNext = this.distanceToNextInMeter;
        // The direction is shown as a compass display string, so the printed text differs from the
        // raw float that equals compares.
        String displayString = CompassDirection.toDisplayString(this.moveDirection);
        boolean reverseRunning = this.isReverseRunning;
        return "GuidePointSet(guidePoint=" + guidePointFromInfo + ", distanceToGoalInMeter=" + i + ", forecastGoalTime=" + localDateTime + ", currentNaturalGuideText=" + str + ", navigationFloorIndex=" + floorIndex + ", isIndoorGatewayGuidePoint=" + z + ", nextGuidePointIndex=" + nextIndex + ", nextTransportation=" + ConstantMappers.travelMode(transportation) + ", distanceToNextInMeter=" + distanceToNext + ", moveDirection=" + displayString + ", isReverseRunning=" + reverseRunning + ")";
    }
}
