package viewmodel.init;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * ViewModelInitializer, given a Class<T> and an initializer function which
 * creates an instance of T from CreationExtras.
 *
 * @param clazz は、VM クラス
 * @param initializer は VM クラス作成のラムダ式
 */
public final class ViewModelInitializer<T extends ViewModel> {

    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class<T> clazz, Function1<? super CreationExtras, ? extends T> initializer) {
        this.clazz = clazz;
        //noinspection unchecked
        this.initializer = (Function1<CreationExtras, T>) (Function1) initializer;
    }

}
