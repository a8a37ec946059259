/*
 * Hands a result value back through the navigation back stack under a string key. When no key is
 * given, KeyResolver derives one from the value, using RouteKeyProvider.getKey or the value's
 * Kotlin simple class name, and falls back to "default_key" when that is null. sendResult writes
 * the value first and then pops the back stack. sendResultWithKey pops first and saves the value
 * later, into whichever entry is current when the view lifecycle ends. The $default helpers clear
 * omitted arguments according to mask bits.
 */
package app.fragment.result;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import app.navigation.model.RouteKeyProvider;

import app.util.UtilsKt;

import com.sysazo.local.sysazo.uicommon.ext.LifecycleExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;


import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;


import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

/**
 * 指定のキーを用いて値受け渡し用のインターフェース
 */
public interface FragmentKeyedSender<T> {

    /**
     * 値受け渡しの際に使用するキーを解決する
     */
    public static final KeyResolver Companion = KeyResolver.INSTANCE;

    /**
     * There is no inclusive flag on this path; see sendWhenViewCreated for the order of pop and
     * write.
     */
    default void sendResultWithKey(Fragment fragment, T result, Integer popUpToId, String key) {
        FragmentSendHelper.sendWhenViewCreated(this, fragment, result, popUpToId, key);
    }

    /**
     * Calls sendWithLifecycle without passing the receiver, so the value is written before any pop
     * happens.
     */
    default void sendResult(Fragment fragment, T result, Integer popUpToId, boolean inclusive, String key) {
        FragmentSendHelper.sendWithLifecycle(fragment, result, popUpToId, inclusive, key);
    }

    /**
     * 値受け渡しの際に使用するキーを解決する。
     *
     */
    public static final class KeyResolver {

        public static final KeyResolver INSTANCE = new KeyResolver();

        /**
         * 指定の値に応じたキーを返す
         *
         * @param value 値
         */
        public final <T> String resolveKey(T value) {
            String resolveKey;
            // A RouteKeyProvider chooses its own key; if its getKey returns null, "default_key" is
            // used.
            if (value instanceof RouteKeyProvider) {
                String key = ((RouteKeyProvider) value).getKey();
                resolveKey = key == null ? "default_key" : key;
            } else {
                // Other values must be non-null because their class supplies the key; for example,
                // an instance of a class whose simple name is Foo is keyed "Foo".
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                KClass<?> receiver = Reflection.getOrCreateKotlinClass(value.getClass());
                resolveKey = nameOf(receiver);
            }
            return resolveKey;
        }

        public final String nameOf(KClass<?> receiver) {
            // The cast relies on the KClass coming from Reflection.getOrCreateKotlinClass, as in
            // resolveKey. getSimpleName can return null, for example for an anonymous class, and
            // then "default_key" is returned.
            ClassReference classReference = (ClassReference) receiver;
            String simpleName = classReference.getSimpleName();
            return simpleName == null ? "default_key" : simpleName;
        }
    }

    /**
     * 値受け渡しで使用する補助メソッド集。
     */
    public static final class FragmentSendHelper {
        public static void sendWithLifecycle(Fragment fragment, Object result, Integer popUpToId, boolean inclusive, String key) {
            Intrinsics.checkNotNullParameter(fragment, "$receiver");
            String resolvedKey = key;
            // A null or empty key counts as absent, and the key is then resolved from result. For
            // example, key "" with a result of class Foo is stored under "Foo".
            if (resolvedKey != null && resolvedKey.length() != 0) {
                UtilsKt.setNavigationResult(fragment, result, popUpToId, key);
            } else {
                UtilsKt.setNavigationResult(fragment, result, popUpToId, Companion.resolveKey(result));
            }
            // The pop honours inclusive and follows the write. Without popUpToId, only
            // hasBackStackEntries is called, and its result is not used.
            if (popUpToId != null) {
                UtilsKt.popBackStackTo(fragment, ((Number) popUpToId).intValue(), inclusive);
            } else {
                UtilsKt.hasBackStackEntries(fragment);
            }
        }

        /**
         * Pops the stack right away, never inclusive. The value itself is written, into the entry
         * the pop returned to, only after the view lifecycle is destroyed.
         */
        public static <T> void sendWhenViewCreated(FragmentKeyedSender<T> $receiver, Fragment fragment, T result, Integer popUpToId, String key) {
            Intrinsics.checkNotNullParameter(fragment, "$receiver");
            if (popUpToId != null) {
                UtilsKt.popBackStackTo(fragment, ((Number) popUpToId).intValue(), false);
            } else {
                UtilsKt.hasBackStackEntries(fragment);
            }
            // The view lifecycle owner is read immediately, so this must be called while the
            // fragment has a view; Fragment.getViewLifecycleOwner throws otherwise.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // Stores the value in the back stack entry once the view lifecycle is destroyed
            final class SaveValueAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {

                SaveValueAction() {
                    super(0);
                }

                @Override
                public kotlin.Unit invoke() {
                    SavedStateHandle savedStateHandle;
                    Fragment $this$sendWhenViewCreated = fragment;
                    Object value = result;
                    String resolvedKey = key;
                    String givenKey = key;
                    // Only a null key is resolved here; an empty string is used as the key as it
                    // is, unlike in sendWithLifecycle.
                    if (givenKey == null) {
                        resolvedKey = Companion.resolveKey(value);
                    }
                    NavBackStackEntry entry = NavHostFragment.findNavController($this$sendWhenViewCreated).getCurrentBackStackEntry();
                    // If there is no current entry, nothing is stored and the value is lost.
                    if (!(entry == null || (savedStateHandle = entry.getSavedStateHandle()) == null)) {
                        savedStateHandle.set(resolvedKey, value);
                    }
                    return Unit.INSTANCE;
                }
            }
            SaveValueAction action = new SaveValueAction();
            LifecycleExtKt.doOnDestroy(viewLifecycleOwner, action);
        }

        /**
         * Bit 4 of mask sets key to null, which later makes the key resolve from result; popUpToId
         * is passed through unchanged.
         */
        public static void sendResultWithKey$default(FragmentKeyedSender fragmentKeyedSender, Fragment fragment, Object result, Integer popUpToId, String key, int mask, Object marker) {
            if ((mask & 4) != 0) {
                key = null;
            }
            fragmentKeyedSender.sendResultWithKey(fragment, result, popUpToId, key);
        }

        public static void sendResult$default(FragmentKeyedSender fragmentKeyedSender, Fragment fragment, Object result, Integer popUpToId, boolean inclusive, String key, int mask, Object marker) {
            // Mask bit 2 marks popUpToId as omitted and bit 8 marks key as omitted. inclusive is
            // passed as given.
            if ((mask & 2) != 0) {
                popUpToId = null;
            }
            fragmentKeyedSender.sendResult(fragment, result, popUpToId, inclusive, (mask & 8) != 0 ? null : key);
        }
    }
}
