/*
 * Sends a ParcelableUnit, a value with no content, as a navigation result under the given key.
 * When popUpToId is given, it then pops the back stack non-inclusively to that destination.
 */
package app.fragment.result;

import androidx.fragment.app.Fragment;

import app.util.UtilsKt;

import kotlin.jvm.internal.Intrinsics;


/**
 * Unit型として値を送るための基底インターフェース。
 * <p>
 * このインターフェースの実装クラスは、[FragmentUnitSender.FragmentUnitSendHelper]を使用すること。
 */
public interface FragmentUnitSender {
    default void sendUnitWithKey(Fragment fragment, String key, Integer popUpToId) {
        FragmentUnitSendHelper.sendUnitWithKey(fragment, key, popUpToId);
    }

    public final class FragmentUnitSendHelper {
        public static void sendUnitWithKey(Fragment fragment, String key, Integer popUpToId) {
            Intrinsics.checkNotNullParameter(fragment, "$receiver");
            // The key is used exactly as passed; a null key is not resolved as it is in
            // FragmentKeyedSender.
            UtilsKt.setNavigationResult(fragment, ParcelableUnit.INSTANCE, popUpToId, key);
            if (popUpToId != null) {
                UtilsKt.popBackStackTo(fragment, ((Number) popUpToId).intValue(), false);
            } else {
                UtilsKt.hasBackStackEntries(fragment);
            }
        }

        /**
         * 値を渡す
         */
        public static void sendUnitWithKey$default(FragmentUnitSender fragmentUnitSender, Fragment fragment, String key, Integer popUpToId, int mask, Object marker) {
            // Always passes null for popUpToId, whatever mask holds.
            fragmentUnitSender.sendUnitWithKey(fragment, key, null);
        }
    }
}
