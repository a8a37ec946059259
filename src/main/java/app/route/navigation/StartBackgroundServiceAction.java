/*
 * Reacts to an empty reroute result by starting the background navigation service, but only while
 * the fragment is resumed. The intent targets the service class, carries a launch action and puts
 * the host activity's class name under an extra key.
 */
package app.route.navigation;

import android.content.Context;
import android.content.Intent;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import com.sysazo.local.sysazo.route.ui.navigation.background.CyveNiaService;

import java.util.Objects;

import navi.guidance.GuidanceEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StartBackgroundServiceAction extends Lambda implements Function1 {
    public final /* synthetic */ NavigationRouteFragment $this_apply;

    public StartBackgroundServiceAction(NavigationRouteFragment fragment) {
        super(1);
        this.$this_apply = fragment;
    }

    @Override
    public final Object invoke(Object empty) {
        // The argument must be an empty reroute result; a value of another type, or null, throws
        // before anything starts.
        Intrinsics.checkNotNullParameter((GuidanceEvent.RerouteResult.Empty) empty, "it");
        // A fragment that is not resumed starts nothing, and the event is not kept for later.
        if (this.$this_apply.isResumed()) {
            NavigationRouteFragment fragment = this.$this_apply;
            CyveNiaService.Companion companion = CyveNiaService.Companion;
            Context context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
            Objects.requireNonNull(companion);
            Intent intent = new Intent(context, CyveNiaService.class)
                    .setAction("com.sysazo.local.sysazo.route.ui.navigation.action.launch")
                    .putExtra("key_content_class_name", context.getClass().getName());
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(activity, Backgro\u2026ctivity::class.java.name)");
            // The activity serves as the Context, so its class name is the one the service
            // receives in the extra.
            context.startService(intent);
        }
        return Unit.INSTANCE;
    }
}
