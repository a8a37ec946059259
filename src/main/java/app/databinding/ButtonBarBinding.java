/*
 * Holds the two buttons and the divider of a button bar, plus a bindable
 * CarRegulationTypeSettingViewModel. A concrete subclass implements setViewModel and the
 * rebinding, and bind attaches to a root that has already been inflated.
 */
package app.databinding;

public abstract class ButtonBarBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @androidx.databinding.Bindable
    public app.route.condition.CarRegulationTypeSettingViewModel viewModel;

    public ButtonBarBinding(java.lang.Object _bindingComponent, android.view.View _root
        , com.google.android.material.button.MaterialButton deselect
        , android.view.View divider
        , com.google.android.material.button.MaterialButton selectAll
    ) {
        // Passing 0 as the local field count means the base class reserves no observer slots at
        // this level.
        super(_bindingComponent, _root, 0);
        // firstButton receives the view passed as deselect and secondButton the one passed as
        // selectAll, so callers must keep that argument order.
        this.firstButton = deselect;
        this.divider = divider;
        this.secondButton = selectAll;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable app.route.condition.CarRegulationTypeSettingViewModel viewModel);

    public static ButtonBarBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
