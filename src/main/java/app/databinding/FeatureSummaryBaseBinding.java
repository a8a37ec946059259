/*
 * Declares the thirteen views of a route comparison list item and a bindable
 * RouteComparisonListItemUiModel that a concrete subclass binds to them. One of the thirteen is an
 * included ViewStateBindingBase rather than a plain view. The constructor does nothing but store
 * each argument in the field at its position, and setViewModel is left abstract for the subclass
 * to implement.
 */
package app.databinding;

public abstract class FeatureSummaryBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * DEFAULT_VALUE is a public constant that gets its value, 0, in the static block rather than
     * in the declaration.
     */
    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final android.widget.TextView accountNo;
    @androidx.annotation.NonNull
    public final android.widget.TextView accountPassword;
    @androidx.annotation.NonNull
    public final android.widget.TextView caption;
    @androidx.annotation.NonNull
    public final android.widget.TextView caption1;
    @androidx.annotation.NonNull
    public final android.widget.TextView caption2;
    @androidx.annotation.NonNull
    public final android.widget.TextView caption3;
    @androidx.annotation.NonNull
    public final android.widget.ImageView caption4;
    @androidx.annotation.NonNull
    public final android.view.View caption5;
    @androidx.annotation.NonNull
    public final android.widget.TextView caption6;
    @androidx.annotation.NonNull
    public final android.widget.TextView caption7;
    @androidx.annotation.NonNull
    public final android.widget.TextView caption8;
    /**
     * includedLayout holds the binding object passed as viewState, not a View, so it must be
     * reached through that binding's own members.
     */
    @androidx.annotation.NonNull
    public final ui.binding.ViewStateBindingBase includedLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView caption10;
    @androidx.databinding.Bindable
    public app.route.summary2.RouteComparisonListItemUiModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FeatureSummaryBaseBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.TextView feature1
        , android.widget.TextView feature2
        , android.widget.TextView feature3
        , android.widget.TextView feature4
        , android.widget.TextView feature5
        , android.widget.TextView feature6
        , android.widget.ImageView icon
        , android.view.View included
        , android.widget.TextView mainValue
        , android.widget.TextView mainValueUnit
        , android.widget.TextView subtitle
        , ui.binding.ViewStateBindingBase viewState
        , android.widget.TextView footerText
    ) {
        // A local field count of 1 makes the base class reserve one observer slot for a field the
        // concrete binding watches.
        super(_bindingComponent, _root, 1);
        // Fields are filled by position: accountNo takes feature1, accountPassword feature2, and
        // caption through caption3 take feature3 to feature6.
        this.accountNo = feature1;
        this.accountPassword = feature2;
        this.caption = feature3;
        this.caption1 = feature4;
        this.caption2 = feature5;
        this.caption3 = feature6;
        // caption4 receives the icon, caption5 the included view, caption6 to caption8 the main
        // value, its unit and the subtitle, and caption10 the footer text.
        this.caption4 = icon;
        this.caption5 = included;
        this.caption6 = mainValue;
        this.caption7 = mainValueUnit;
        this.caption8 = subtitle;
        this.includedLayout = viewState;
        this.caption10 = footerText;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable app.route.summary2.RouteComparisonListItemUiModel viewModel);
}
