package tiles;

/**
 * Describes a tiled image: the tile grid, the scale levels, where the tiles are read from and the
 * position shown first. The controller also writes the last shown position back into it.
 */
public final class ImageSource {
    /**
     * Pixel size of a tile image as stored.
     */
    public final int tileSize;
    /**
     * Pixel size of a tile on screen at step 100.
     */
    public final int dimension;
    public final int minLevel;
    public final int maxLevel;
    public final int defaultLevel;
    public final int defaultStep;
    /**
     * Scale at which source coordinates are given.
     */
    public final int originLevel;
    public final int originPercent;
    /**
     * Tile name pattern with %scale%, %row% and %col%, and the folder it lies in.
     */
    public final String tileTemplate;
    public final String baseUrl;
    public final int rows;
    public final int columns;

    /**
     * Start position, used when usePosition is set; otherwise ratioX and ratioY of the full size.
     */
    public boolean usePosition = false;
    public int positionLevel;
    public int positionStep;
    public int positionX;
    public int positionY;
    public float ratioX = 0f;
    public float ratioY = 0f;

    /**
     * Last shown scale and center, in origin coordinates.
     */
    public int level;
    public int percent;
    public int offsetX;
    public int offsetY;

    public int backgroundColor;
    public int emptyImageColor;
    /**
     * Placeholder image name, read when a tile cannot be loaded.
     */
    public String emptyImagePath = null;
    /**
     * Archive name pattern with %scale%; when set, tiles are read from one zip per level.
     */
    public String imageZipPath = null;
    public boolean fromAssets = false;
    public boolean cacheEnabled = true;
    public boolean preload = true;

    public ImageSource(final int tileSize, final int dimension, final int minLevel, final int maxLevel,
                       final int defaultLevel, final int defaultStep,
                       final int originLevel, final int originPercent,
                       final int positionX, final int positionY,
                       final String tileTemplate, final String baseUrl,
                       final int rows, final int columns) {
        this.tileSize = tileSize;
        this.dimension = dimension;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.defaultLevel = defaultLevel;
        this.defaultStep = defaultStep;
        this.originLevel = originLevel;
        this.originPercent = originPercent;
        this.positionLevel = defaultLevel;
        this.positionStep = defaultStep;
        this.positionX = positionX;
        this.positionY = positionY;
        this.tileTemplate = tileTemplate;
        this.baseUrl = baseUrl;
        this.rows = rows;
        this.columns = columns;
        this.level = defaultLevel;
        this.percent = defaultStep;
    }

    /**
     * Screen pixels per stored pixel of a tile.
     */
    public float curTileSize() {
        return (float) dimension / (float) tileSize;
    }

    /**
     * Stored pixel width of the whole grid.
     */
    public int fullSize() {
        return columns * tileSize;
    }
}
