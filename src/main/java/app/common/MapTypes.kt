/*
 * Declares thirty-two map data kinds as enum constants, several of them paired as a data kind and
 * its Metadata kind. Moving or renaming a constant changes its ordinal or its name.
 */
package app.common

/**
 * Kinds of map data the app downloads; AppUtils.mapTypeToPath gives each its path.
 */
enum class MapTypes {
    MapMetadata,
    Map,
    Palette,
    PaletteMetadata,
    AnnotationMetadata,
    Annotation,
    SpotList,
    IndoorMetadata,
    Indoor,
    CongestionHistoryMetadata,
    TrafficJam,
    TrafficRegulation,
    Rainfall,
    Snow,
    Snowfall,
    SnowfallMetadata,
    Typhoon,
    PollenMetadata,
    Pollen,
    Landmark3DMetadata,
    Landmark3D,
    PolygonMetadata,
    Polygon,
    TrainMetadata,
    Train,
    RoadshapeOpened,
    RoadshapeOpenedMetadata,
    Satellite,
    Thunder,
    ThunderMetadata,
    Illumination,
    CherryBlossom,
}
