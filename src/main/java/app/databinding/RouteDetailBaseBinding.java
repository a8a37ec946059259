/*
 * Declares the seventeen views of a route detail row and a bindable SydeLiaItemUiModel. The views
 * are a set of dot views, seven text views, three icons and a Space. The constructor only stores
 * each argument in the field at its position; a concrete subclass implements setViewModel and
 * moves the model values into these fields.
 */
package app.databinding;

public abstract class RouteDetailBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * DEFAULT_VALUE is a public constant that gets its value, 0, in the static block rather than
     * in the declaration.
     */
    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final android.view.View firstView;
    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;
    @androidx.annotation.NonNull
    public final android.view.View dotView2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView firstIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView thirdText;
    @androidx.annotation.NonNull
    public final android.view.View thirdView;
    @androidx.annotation.NonNull
    public final android.widget.TextView fourthText;
    @androidx.annotation.NonNull
    public final android.widget.TextView fifthText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView secondIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView thirdIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView sixthText;
    @androidx.annotation.NonNull
    public final android.view.View fourthView;
    @androidx.annotation.NonNull
    public final android.view.View fifthView;
    @androidx.annotation.NonNull
    public final android.widget.Space contentSpace;
    @androidx.annotation.NonNull
    public final android.widget.TextView seventhText;
    @androidx.annotation.NonNull
    public final android.view.View sixthView;
    @androidx.databinding.Bindable
    public app.route.contents.SydeLiaItemUiModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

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
        // Passing 0 as the local field count means no observable fields are tracked at this level.
        super(_bindingComponent, _root, 0);
        // The plain views are filled by position: firstView takes dotView1, thirdView dotView3,
        // fourthView dotView4, fifthView dotView5 and sixthView dotLineView, while dotView2 keeps
        // its own name.
        this.firstView = dotView1;
        // The text views take, in order: firstText inComing, secondText inComingPlatform,
        // thirdText platform, fourthText sydeLiaCounts, fifthText sydeLiaName, sixthText
        // transferPlatformNumber and seventhText transferMethod.
        this.firstText = inComing;
        this.secondText = inComingPlatform;
        this.dotView2 = dotView2;
        // The icons take, in order: firstIcon inComingDoor, secondIcon doorSideIcon and thirdIcon
        // transferDoorSideIcon.
        this.firstIcon = inComingDoor;
        this.thirdText = platform;
        this.thirdView = dotView3;
        this.fourthText = sydeLiaCounts;
        this.fifthText = sydeLiaName;
        this.secondIcon = doorSideIcon;
        this.thirdIcon = transferDoorSideIcon;
        this.sixthText = transferPlatformNumber;
        this.fourthView = dotView4;
        this.fifthView = dotView5;
        this.contentSpace = contentSpace;
        this.seventhText = transferMethod;
        this.sixthView = dotLineView;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable app.route.contents.SydeLiaItemUiModel viewModel);
}
