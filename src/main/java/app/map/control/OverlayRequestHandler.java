package app.map.control;

import androidx.lifecycle.s0_2;

import app.maplayer.MapLayerFragmentResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OverlayRequestHandler
extends Lambda implements Function1 {
    public final s0_2 callback;
    public final String tag;
    public final ShowMapFragment owner;

    public OverlayRequestHandler(s0_2 savedStateHandle, String string, ShowMapFragment showMapFragment) {
        super(1);
        this.callback = savedStateHandle;
        this.tag = string;
        this.owner = showMapFragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The handle is optional. When present, its tag entry gets null before the layer changes.
        s0_2 savedStateHandle = this.callback;
        if (savedStateHandle != null) {
            savedStateHandle.c(this.tag, null);
        }
        // Any payload other than a MapLayerFragmentResult fails this cast after the entry was
        // already reset.
        MapLayerFragmentResult result = (MapLayerFragmentResult) t;
        this.owner.changeMapOverlayLayerAndUpdateCache(result.overlayLayerType, true);
        return Unit.INSTANCE;
    }
}
