/*
 * Immutable value holding three route settings: walking speed, whether delays are considered, and
 * search mode. The no-argument constructor delegates to the five-argument one, which fills in
 * STANDARD walk speed, delay consideration on and TOTALNAVI search mode. The three-argument
 * constructor stores exactly what it is given. equals and hashCode cover all three fields, so two
 * instances are interchangeable exactly when every field matches.
 */
package app.route.initialsettings;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InitialSettings {

    public final boolean isDelayConsider;
    public final RouteSearchMode searchMode;
    public final WalkSpeed walkSpeed;

    public InitialSettings() {
        // Yields STANDARD, true and TOTALNAVI whatever placeholder values are passed here.
        this(null, false, null, 7, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialSettings)) {
            return false;
        }
        InitialSettings initialSettings = (InitialSettings) obj;
        // Enum constants are singletons, so identity comparison is enough for walkSpeed and
        // searchMode.
        if (this.walkSpeed != initialSettings.walkSpeed) {
            return false;
        }
        if (this.isDelayConsider != initialSettings.isDelayConsider) {
            return false;
        }
        return this.searchMode == initialSettings.searchMode;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes (walkSpeed*31 + (isDelayConsider ? 1 : 0))*31 + searchMode; both enum fields
        // must be non-null here.
        int hash = this.walkSpeed.hashCode() * 31;
        int delayConsiderHash = this.isDelayConsider ? 1 : 0;
        return ((hash + delayConsiderHash) * 31) + this.searchMode.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "InitialSettings(walkSpeed=" + this.walkSpeed + ", isDelayConsider=" + this.isDelayConsider + ", searchMode=" + this.searchMode + ")";
    }

    public InitialSettings(WalkSpeed walkSpeed, boolean isDelayConsider, RouteSearchMode searchMode) {
        this.walkSpeed = walkSpeed;
        this.isDelayConsider = isDelayConsider;
        this.searchMode = searchMode;
    }

    // The arguments are ignored: every field takes its default value.
    public InitialSettings(WalkSpeed walkSpeed, boolean isDelayConsider, RouteSearchMode routeSearchMode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        WalkSpeed defaultWalkSpeed = WalkSpeed.STANDARD;
        RouteSearchMode defaultSearchMode = RouteSearchMode.TOTALNAVI;
        this.walkSpeed = defaultWalkSpeed;
        this.isDelayConsider = true;
        this.searchMode = defaultSearchMode;
    }
}
