/*
 * Base configuration screen for a timetable app widget. Its constructor sets up lazies for the
 * data binding and for two view models: TimetableWidgetViewModel, built from the widget id in the
 * launching intent, and AppLaunchViewModel, built for a widget launch. onCreate first lets
 * injection run, then observes AppLaunchViewModel events and the timetable requests, presets a
 * cancelled result and starts the first-launch process. A value from the timetable requests
 * finishes the screen with an OK result through WidgetFinishAction.
 */
package app.widget2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.delegation.LocationSettingDelegation;

import kotlin.jvm.functions.Function0;

import app.binding2.ToolbarBindingBase;
import app.combine.FlowExtKt;
import app.di.AppLaunchViewModel;
import app.di.FirstLaunchStartContinuationKt;
import app.timetable.TimetableWidgetInput;
import app.timetable.TimetableWidgetViewModel;
import app.widget.timetable.WidgetColorType;

import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.databinding.DataBindingUtil;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class WidgetConfigActivity extends InjectableActivity {
    /**
     * Injected factory; the view-model lazies throw if it is still null when they are first read.
     */
    public TimetableWidgetViewModel.ViewModelInput sharedViewModelFactory;
    /**
     * Read by onSupportNavigateUp and, when a toolbar is chosen, by ToolbarVisibilityCallback;
     * both throw while it is null.
     */
    public NavController navController;
    public AppLaunchViewModel.AppLaunchViewModelFactory firstProcessViewModelFactory;
    public final ViewModelLazy sharedViewModel;
    public final Lazy binding;
    public final ViewModelLazy firstProcessViewModel;

    public WidgetConfigActivity() {
        final class SharedViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The launching intent must carry an integer appWidgetId extra.
                int widgetId = ((Number) WidgetConfigActivity.this.getIntent().getExtras().get("appWidgetId")).intValue();
                WidgetConfigActivity activity = WidgetConfigActivity.this;
                TimetableWidgetViewModel.ViewModelInput factory = activity.sharedViewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModelFactory");
                    throw null;
                }
                // The widget id and the subclass's getWidgetRepository value together form the
                // input for the shared view model.
                TimetableWidgetInput input = new TimetableWidgetInput(widgetId, activity.getWidgetRepository());
                return TimetableWidgetViewModel.FACTORY.create(factory, input);
            }

            public SharedViewModelFactoryProducer() {
                super(0);
            }
        }
        SharedViewModelFactoryProducer sharedFactoryProducer = new SharedViewModelFactoryProducer();
        this.sharedViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TimetableWidgetViewModel.class), new SharedViewModelStoreProducer(this), sharedFactoryProducer, new SharedExtrasProducer(this));
        // Inflating the layout also sets it as the content view, so the first getBinding call is
        // what puts the layout on screen.
        this.binding = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, R.layout.app_activity_timetable_widget_setting));
        AppLaunchViewModel.Companion companion = AppLaunchViewModel.Companion;
        FirstProcessFactoryProducer firstProcessFactoryProducer = new FirstProcessFactoryProducer(companion, this);
        this.firstProcessViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), new FirstProcessViewModelStoreProducer(this), firstProcessFactoryProducer, new FirstProcessExtrasProducer(this));
        new LocationSettingDelegation(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first because it triggers injection through
        // ActivityContextListener, and the view-model lazies below need the injected factories.
        super.onCreate(savedInstanceState);
        ActivityStateHandler activityStateHandler = new ActivityStateHandler(this);
        FlowExtKt.observeInActivity(((AppLaunchViewModel) this.firstProcessViewModel.getValue()).events, this, activityStateHandler);
        FlowExtKt.observeInActivity(((TimetableWidgetViewModel) this.sharedViewModel.getValue()).timetableRequestsSnapshot, this, new WidgetFinishAction(this));
        // 0 is RESULT_CANCELED, so leaving before WidgetFinishAction runs tells the widget host
        // that setup was cancelled.
        setResult(0);
        AppLaunchViewModel value = (AppLaunchViewModel) this.firstProcessViewModel.getValue();
        // Runs in the view model's scope, so the first-launch work is cancelled only when
        // AppLaunchViewModel is cleared, not when the activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> FirstLaunchStartContinuationKt.startFirstLaunchProcess(value, null, $completion));
    }

    /**
     * Static so callbacks such as ToolbarVisibilityCallback can reach the binding; the first call
     * inflates the layout.
     */
    public static final ToolbarBindingBase getBinding(WidgetConfigActivity activity) {
        return (ToolbarBindingBase) activity.binding.getValue();
    }

    public abstract WidgetColorType getWidgetRepository();

    @Override
    public final boolean onSupportNavigateUp() {
        // navController must be set; the default handling runs only when navigateUp() returns false.
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        return navController.navigateUp() || super.onSupportNavigateUp();
    }
}
