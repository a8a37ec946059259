/*
 * Factory for the update badge: a BackgroundedTextViewModel that shows the update string resource.
 */
package app.route.selvonex;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import status.model.BackgroundedTextViewModel;
import app.text.UiText;

public final class UpdateItemTitleLambda extends Lambda implements Function0 {
    /**
     * Stateless singleton shared by every SelvoNexAreaSelectUpdateItem lazy.
     */
    public static final UpdateItemTitleLambda INSTANCE = new UpdateItemTitleLambda();

    @Override
    public BackgroundedTextViewModel invoke() {
        return new BackgroundedTextViewModel(new UiText.Resource(R.string.update), null, null, 14);
    }

    public UpdateItemTitleLambda() {
        super(0);
    }
}
