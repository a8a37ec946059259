package app.databinding;

/**
 * Holds the view references for a route comparison list item. Subclasses fill the fields and
 * implement setViewModel.
 */
public abstract class FeatureSummaryBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final android.widget.TextView feature1;
    @androidx.annotation.NonNull
    public final android.widget.TextView feature2;
    @androidx.annotation.NonNull
    public final android.widget.TextView feature3;
    @androidx.annotation.NonNull
    public final android.widget.TextView feature4;
    @androidx.annotation.NonNull
    public final android.widget.TextView feature5;
    @androidx.annotation.NonNull
    public final android.widget.TextView feature6;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.view.View included;
    @androidx.annotation.NonNull
    public final android.widget.TextView mainValue;
    @androidx.annotation.NonNull
    public final android.widget.TextView mainValueUnit;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;
    /**
     * viewState is a nested binding, not a plain view.
     */
    @androidx.annotation.NonNull
    public final ui.binding.ViewStateBindingBase viewState;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
    @androidx.databinding.Bindable
    public app.route.summary2.RouteComparisonListItemUiModel viewModel;

    static {
        // DEFAULT_VALUE is always 0.
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are taken by position. Several share a type, such as the many TextViews, so passing
     * them in the wrong order still compiles.
     */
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
        // Reserves 1 slot for observing a local observable field.
        super(_bindingComponent, _root, 1);
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.feature6 = feature6;
        this.icon = icon;
        this.included = included;
        this.mainValue = mainValue;
        this.mainValueUnit = mainValueUnit;
        this.subtitle = subtitle;
        this.viewState = viewState;
        this.footerText = footerText;
    }
    /**
     * Subclasses decide how setting the model marks the binding dirty and triggers a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable app.route.summary2.RouteComparisonListItemUiModel viewModel);
}
