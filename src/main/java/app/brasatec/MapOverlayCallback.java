package app.brasatec;

import app.map.overlay3.CopyrightUpdater;

public final class MapOverlayCallback implements CopyrightUpdater.CopyrightListener {
    public final MapController owner;

    public MapOverlayCallback(MapController controller) {
        this.owner = controller;
    }

}
