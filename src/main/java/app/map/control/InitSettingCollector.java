/*
 * A suspend callback that takes a boolean and passes it to the annotation controller as the spot
 * annotation visibility, unless the init option forces spot annotations hidden. create builds a
 * new instance with the same option and view model and stores the received boolean in value.
 * invoke calls create and then runs invokeSuspend on that new instance, so each received value is
 * handled by its own copy and not by the receiver.
 */
package app.map.control;

import com.sysazo.local.sysazo.uicommon.map.ShowMapViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.sysazo.local.sysazo.uicommon.map.ShowMapViewModel$init$1", f="ShowMapViewModel.kt", l={}, m="invokeSuspend")
public final class InitSettingCollector
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public boolean value;
    public final MapInitOption option;
    public final ShowMapViewModel viewModel;

    public InitSettingCollector(MapInitOption mapInitOption, ShowMapViewModel showMapViewModel, Continuation<? super InitSettingCollector> continuation) {
        super(2, (Continuation) continuation);
        this.option = mapInitOption;
        this.viewModel = showMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        boolean show = this.value;
        // When forceHideSpotAnnotation is true, incoming values are dropped and
        // updateSpotAnnotation is not called.
        if (!this.option.forceHideSpotAnnotation) {
            this.viewModel.mapUseCase.getAnnotationController().updateSpotAnnotation(show, this.option.shouldActiveSpotAnnotation);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        InitSettingCollector initSettingCollector = new InitSettingCollector(this.option, this.viewModel, (Continuation) continuation);
        // Unboxing throws if the argument is not a Boolean.
        initSettingCollector.value = (Boolean) object;
        return (Continuation<Unit>) (Continuation) initSettingCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean bl = (Boolean) object;
        Continuation continuation = (Continuation) object2;
        InitSettingCollector initSettingCollector = (InitSettingCollector) (Object) this.create(Boolean.valueOf(bl), continuation);
        Unit unit = Unit.INSTANCE;
        initSettingCollector.invokeSuspend(unit);
        return unit;
    }
}
