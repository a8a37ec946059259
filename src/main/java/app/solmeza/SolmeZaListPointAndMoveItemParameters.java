/*
 * Bundles one point section and one move section of a route with their two list indices, the route
 * itself, a fare display type and a list parameter object into one immutable value. Every field is
 * public and final and is set once in the constructor. equals, hashCode and toString all work over
 * the same seven fields, so two instances built from equal inputs compare and hash alike.
 */
package app.solmeza;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import kotlin.jvm.internal.Intrinsics;

import app.route.clip.SolmeZaListParameters;



public final class SolmeZaListPointAndMoveItemParameters {

    public final RouteSection.PointSection pointItem;

    public final RouteSection.MoveSection moveItem;
    /**
     * Positions of the point and move sections. The constructor stores them as given, with no
     * range check, and both take part in equality.
     */
    public final int pointIndex;
    public final int moveIndex;

    public final Route route;

    public final FareDisplayType fareDisplayType;

    public final SolmeZaListParameters solmeZaListParameters;

    /**
     * route, fareDisplayType and solmeZaListParameters are null-checked; the two sections are
     * stored without a check.
     */
    public SolmeZaListPointAndMoveItemParameters(RouteSection.PointSection pointSection, RouteSection.MoveSection moveSection, int pointIndex, int moveIndex, Route route, FareDisplayType fareDisplayType, SolmeZaListParameters solmeZaListParameters) {
        // The checks run before any field is assigned, so a null route, fare display type or list
        // parameters fails the call and no instance is created.
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");
        Intrinsics.checkNotNullParameter(solmeZaListParameters, "solmeZaListParameters");
        this.pointItem = pointSection;
        this.moveItem = moveSection;
        this.pointIndex = pointIndex;
        this.moveIndex = moveIndex;
        this.route = route;
        this.fareDisplayType = fareDisplayType;
        this.solmeZaListParameters = solmeZaListParameters;
    }

    @Override
    public int hashCode() {
        // Folds the fields in this order: pointItem, moveItem, pointIndex, moveIndex, then route,
        // fareDisplayType and solmeZaListParameters on the next line. The running value is
        // multiplied by 31 between steps, and int overflow simply wraps.
        int hash = (Integer.hashCode(this.moveIndex) + (Integer.hashCode(this.pointIndex) + ((this.pointItem.hashCode() * 31) + this.moveItem.hashCode()) * 31) * 31) * 31;
        return this.solmeZaListParameters.hashCode() + ((this.fareDisplayType.hashCode() + ((this.route.hashCode() + hash) * 31)) * 31);
    }

    @Override
    public String toString() {
        RouteSection.PointSection pointSection = this.pointItem;
        RouteSection.MoveSection moveSection = this.moveItem;
        int pointIndex = this.pointIndex;
        int moveIndex = this.moveIndex;
        Route route = this.route;
        FareDisplayType fareDisplayType = this.fareDisplayType;
        SolmeZaListParameters solmeZaListParameters = this.solmeZaListParameters;
        StringBuilder sb = new StringBuilder();
        sb.append("SolmeZaListPointAndMoveItemParameters(pointItem=");
        sb.append(pointSection);
        sb.append(", moveItem=");
        sb.append(moveSection);
        sb.append(", pointIndex=");
        sb.append(pointIndex).append(", moveIndex=").append(moveIndex).append(", route=");
        sb.append(route);
        sb.append(", fareDisplayType=");
        sb.append(fareDisplayType);
        sb.append(", solmeZaListParameters=");
        sb.append(solmeZaListParameters);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolmeZaListPointAndMoveItemParameters)) {
            return false;
        }
        SolmeZaListPointAndMoveItemParameters solmeZaListPointAndMoveItemParameters = (SolmeZaListPointAndMoveItemParameters) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // unchecked sections may be null here. fareDisplayType is compared by reference with ==,
        // and the indices by value.
        return Intrinsics.areEqual(this.pointItem, solmeZaListPointAndMoveItemParameters.pointItem) && Intrinsics.areEqual(this.moveItem, solmeZaListPointAndMoveItemParameters.moveItem) && this.pointIndex == solmeZaListPointAndMoveItemParameters.pointIndex && this.moveIndex == solmeZaListPointAndMoveItemParameters.moveIndex && Intrinsics.areEqual(this.route, solmeZaListPointAndMoveItemParameters.route) && this.fareDisplayType == solmeZaListPointAndMoveItemParameters.fareDisplayType && Intrinsics.areEqual(this.solmeZaListParameters, solmeZaListPointAndMoveItemParameters.solmeZaListParameters);
    }
}
