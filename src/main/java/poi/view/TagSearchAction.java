/*
 * A zero-argument callback bound to a model and a tag. Invoking it starts a coroutine in the
 * model's view model scope that runs TagClick for that tag, then returns at once without waiting.
 */
package poi.view;

import androidx.lifecycle.ViewModelKt;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.poi.ui.result.TagListViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import app.poi.result.Marker;
import app.poi.result.TagClick;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TagSearchAction extends Lambda implements Function0 {
    public final Marker model;
    public final SpotTag tag;

    public TagSearchAction(Marker model, SpotTag tag) {
        super(0);
        this.model = model;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        Marker marker = this.model;
        SpotTag spotTag = this.tag;
        // The model must actually be a TagListViewModel; any other Marker makes this cast throw
        // ClassCastException.
        TagListViewModel viewModel = (TagListViewModel) marker;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(spotTag, "tag");
        // viewModelScope cancels the launched work when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new TagClick(viewModel, spotTag).invoke($completion));
        return Unit.INSTANCE;
    }
}
