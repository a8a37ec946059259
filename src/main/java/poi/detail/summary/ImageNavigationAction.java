package poi.detail.summary;

import app.poi.detail.PoiDetailDirections;
import coroutines.Checks;

public final class ImageNavigationAction extends lambdas.ArityLambda implements functions.OneArgFunction<PoiDetailDirections.NavigationActionFactory, Object> {

    public final String imagePath;

    public ImageNavigationAction(String str) {
        super(1);
        this.imagePath = str;
    }

    @Override
    public final Object invoke(PoiDetailDirections.NavigationActionFactory navigationActionFactory) {
        // The receiver is only null-checked. The path is checked again here, at navigation time
        // rather than at construction.
        Checks.checkParameter(navigationActionFactory, "$this$navigate");
        String str = imagePath;
        Checks.checkParameter(str, "imagePath");
        return new PoiDetailDirections.PoiTouchScalableImageDialogAction(str);
    }
}
