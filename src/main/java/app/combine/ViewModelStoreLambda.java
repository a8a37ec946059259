/*
 * Calls storeProducer on every invocation and returns its result cast to ViewModelStoreOwner.
 * Nothing is cached, and a result of another type throws ClassCastException.
 */
package app.combine;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final Function0 storeProducer;

    public ViewModelStoreLambda(Function0 storeProducer) {
        super(0);
        this.storeProducer = storeProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) storeProducer.invoke();
    }
}
