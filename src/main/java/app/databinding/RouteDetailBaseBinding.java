package app.databinding;

/**
 * Holds the view references for a stop station row. Subclasses implement setViewModel.
 */
public abstract class RouteDetailBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final android.view.View dotView1;
    @androidx.annotation.NonNull
    public final android.widget.TextView inComing;
    @androidx.annotation.NonNull
    public final android.widget.TextView inComingPlatform;
    @androidx.annotation.NonNull
    public final android.view.View dotView2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView inComingDoor;
    @androidx.annotation.NonNull
    public final android.widget.TextView platform;
    @androidx.annotation.NonNull
    public final android.view.View dotView3;
    @androidx.annotation.NonNull
    public final android.widget.TextView sydeLiaCounts;
    @androidx.annotation.NonNull
    public final android.widget.TextView sydeLiaName;
    @androidx.annotation.NonNull
    public final android.widget.ImageView doorSideIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView transferDoorSideIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView transferPlatformNumber;
    @androidx.annotation.NonNull
    public final android.view.View dotView4;
    @androidx.annotation.NonNull
    public final android.view.View dotView5;
    /**
     * contentSpace is an android.widget.Space, used for layout only.
     */
    @androidx.annotation.NonNull
    public final android.widget.Space contentSpace;
    @androidx.annotation.NonNull
    public final android.widget.TextView transferMethod;
    @androidx.annotation.NonNull
    public final android.view.View dotLineView;
    @androidx.databinding.Bindable
    public app.route.contents.SydeLiaItemUiModel viewModel;

    static {
        // DEFAULT_VALUE is always 0.
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are taken by position. The five dot views, the ImageViews and the TextViews share
     * types, so swapping two of them compiles without error.
     */
    public RouteDetailBaseBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.view.View dotView1
        , android.widget.TextView inComing
        , android.widget.TextView inComingPlatform
        , android.view.View dotView2
        , android.widget.ImageView inComingDoor
        , android.widget.TextView platform
        , android.view.View dotView3
        , android.widget.TextView sydeLiaCounts
        , android.widget.TextView sydeLiaName
        , android.widget.ImageView doorSideIcon
        , android.widget.ImageView transferDoorSideIcon
        , android.widget.TextView transferPlatformNumber
        , android.view.View dotView4
        , android.view.View dotView5
        , android.widget.Space contentSpace
        , android.widget.TextView transferMethod
        , android.view.View dotLineView
    ) {
        // Reserves no slots for local observable fields, so no field changes are tracked at this
        // level.
        super(_bindingComponent, _root, 0);
        this.dotView1 = dotView1;
        this.inComing = inComing;
        this.inComingPlatform = inComingPlatform;
        this.dotView2 = dotView2;
        this.inComingDoor = inComingDoor;
        this.platform = platform;
        this.dotView3 = dotView3;
        this.sydeLiaCounts = sydeLiaCounts;
        this.sydeLiaName = sydeLiaName;
        this.doorSideIcon = doorSideIcon;
        this.transferDoorSideIcon = transferDoorSideIcon;
        this.transferPlatformNumber = transferPlatformNumber;
        this.dotView4 = dotView4;
        this.dotView5 = dotView5;
        this.contentSpace = contentSpace;
        this.transferMethod = transferMethod;
        this.dotLineView = dotLineView;
    }
    /**
     * Subclasses decide how setting the model marks the binding dirty and triggers a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable app.route.contents.SydeLiaItemUiModel viewModel);
}
