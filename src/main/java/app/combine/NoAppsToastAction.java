/*
 * Zero-argument function that shows a short toast saying there are no apps to launch, using the
 * context given at construction, and returns Unit so Kotlin callers can treat it as a () -> Unit.
 */
package app.combine;

import android.content.Context;
import android.widget.Toast;
import com.sysazo.local.sysazo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoAppsToastAction extends Lambda implements Function0 {
    public final Context context;

    public NoAppsToastAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(this.context, R.string.msg_no_apps_to_launch, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
