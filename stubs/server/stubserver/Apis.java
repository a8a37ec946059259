package stubserver;

/** The stand-in's paths, one class a part of the app's API. */
final class Apis {
    private Apis() {
    }

    static void registerAll() {
        PoiApi.register();
        AccountApi.register();
        UserDataApi.register();
        StartApi.register();
        TransportApi.register();
        WeatherApi.register();
        MoveApi.register();
        OcrApi.register();
        DressApi.register();
        AddressApi.register();
        CategoryApi.register();
        RouteApi.register();
        WalkGuideApi.register();
        ArticleApi.register();
    }
}
