package com.sysazo.local.sysazo.route.ui.top;

import app.lanrazo.MyPlaceType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shortcut effect for a registered place type: the screen checks the location setting and then
 * fetches the stored place of this type. Equal when the type is the same.
 */
public final class MyPlace implements ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect {
    public final MyPlaceType type;

    public MyPlace(MyPlaceType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyPlace)) {
            return false;
        }
        return type == ((MyPlace) other).type;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "MyPlace(type=" + type + ")";
    }
}
