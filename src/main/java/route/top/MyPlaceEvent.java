/*
 * Value UI event carrying a MyPlaceType. TotalNaviTopEventHandler hands it to
 * RouteTypeSelectAction after a location-setting request.
 */
package route.top;

import app.lanrazo.MyPlaceType;

public final class MyPlaceEvent implements TotalNaviTopViewModel.UiEvent {
    public final MyPlaceType type;

    public MyPlaceEvent(MyPlaceType myPlaceType) {
        this.type = myPlaceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyPlaceEvent)) {
            return false;
        }
        MyPlaceEvent myPlaceEvent = (MyPlaceEvent) obj;
        // Equality compares the type by reference, so two events are equal only when they hold the
        // same type instance.
        return this.type == myPlaceEvent.type;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null type, because hashCode is called on it directly.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "MyPlace(type=" + this.type + ")";
    }

}
