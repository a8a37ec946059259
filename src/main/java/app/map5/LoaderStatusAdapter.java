package app.map5;

/**
 * Lets the ThemeColorController reach the renderer whose sky layer and fog it colours.
 */
public final class LoaderStatusAdapter implements ThemeColorController.ColorHost {
    public final MapRenderer owner;

    public LoaderStatusAdapter(MapRenderer owner) {
        this.owner = owner;
    }
}
