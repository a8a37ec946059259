/*
 * Navigates forward from a fragment by turning the implementer's getDirections value into
 * NavDirections through a function supplied by the caller. sendWithOptions navigates only when the
 * current destination is listed in getAllowedIds, and a null list allows every destination.
 * sendToRequestCode instead builds NavOptions that pop up to a given destination first. Both end
 * in UtilsKt.navigateSafely, and the $default helpers supply the omitted options.
 */
package app.fragment.result;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.navigation.NavOptions;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * 指定の値を次の遷移画面へ渡すためのインターフェース。
 * <p>
 * このインターフェースの実行クラスは[FragmentValueSender.FragmentValueSendHelper]を使用すること。
 */
public interface FragmentValueSender<T> {
    /**
     * 渡す値
     */
    T getDirections();

    /**
     * 値受け渡し実行時に許可する遷移元IDを取得
     * <p>
     * @see [FragmentValueSender.FragmentValueSendHelper.sendIfAllowed]
     */
    List<Integer> getAllowedIds();

    /**
     * 現在の画面が許可されている場合にのみ値を渡す
     * 許可されていない場合は何もしない。
     *
     * @param fragment    遷移元のフラグメント
     * @param transaction 画面遷移のオプション
     * @param actionProvider 遷移先を指定する値を提供するコールバック
     */
    default void sendWithOptions(Fragment fragment, NavOptions transaction, Function1<? super T, ? extends NavDirections> actionProvider) {
        FragmentValueSendHelper.sendIfAllowed(this, fragment, transaction, actionProvider);
    }

    /**
     * 値を指定の遷移先へ渡す
     *
     * @param fragment   遷移元のフラグメント
     * @param popUpToId  戻り先のID
     * @param inclusive  指定のIDも削除するか否か
     * @param actionProvider 遷移先を指定する値を提供するコールバック
     */
    default void sendToRequestCode(Fragment fragment, int popUpToId, boolean inclusive, Function1<? super T, ? extends NavDirections> actionProvider) {
        FragmentValueSendHelper.sendWithRequestCode(this, fragment, popUpToId, inclusive, actionProvider);
    }

    /**
     * 任意のフラグメントへ値を渡す際に使用する補助メソッド集
     */
    public static final class FragmentValueSendHelper {
        /**
         * 現在の画面のIDが許可されている場合に値を渡す
         */
        public static <T> void sendIfAllowed(FragmentValueSender<T> $this, Fragment fragment, NavOptions transaction, Function1<? super T, ? extends NavDirections> actionProvider) {
            Intrinsics.checkNotNullParameter(fragment, "$receiver");
            Intrinsics.checkNotNullParameter(actionProvider, "action");
            List<Integer> allowedIds = $this.getAllowedIds();
            boolean allowed = true;
            // Navigation is skipped only when the list is non-null and the current destination's
            // ID is missing from it; a null current destination counts as allowed. For example,
            // allowedIds [10, 20] with current ID 30 returns without navigating, and an empty list
            // blocks every non-null destination.
            if (allowedIds != null) {
                NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                if ((currentDestination == null || allowedIds.contains(Integer.valueOf(currentDestination.getId()))) ? false : true) {
                    allowed = false;
                }
                if (!allowed) {
                    return;
                }
            }
            // actionProvider is invoked only after the check passes, so a skipped send never calls
            // it.
            UtilsKt.navigateSafely(fragment, actionProvider.invoke($this.getDirections()), transaction);
        }

        /**
         * 指定のIDまで戻したうえで遷移する
         */
        public static <T> void sendWithRequestCode(FragmentValueSender<T> $this, Fragment fragment, int popUpToId, boolean inclusive, Function1<? super T, ? extends NavDirections> actionProvider) {
            Intrinsics.checkNotNullParameter(fragment, "$receiver");
            Intrinsics.checkNotNullParameter(actionProvider, "action");
            // NavOptions is built positionally: popUpToId and inclusive set the pop target, the
            // remaining booleans are false, and the four trailing ints are -1.
            UtilsKt.navigateSafely(fragment, actionProvider.invoke($this.getDirections()), new NavOptions(false, false, popUpToId, inclusive, false, -1, -1, -1, -1));
        }

        public static void sendWithOptions$default(FragmentValueSender fragmentValueSender, Fragment fragment, NavOptions transaction, Function1 actionProvider, int mask, Object marker) {
            // Always passes null options, whatever transaction or mask hold.
            fragmentValueSender.sendWithOptions(fragment, null, actionProvider);
        }

        public static void sendToRequestCode$default(FragmentValueSender fragmentValueSender, Fragment fragment, int popUpToId, boolean inclusive, Function1 actionProvider, int mask, Object marker) {
            // Ignores the given popUpToId and uses the current destination's ID instead. The pop
            // therefore stops at the current screen, and removes it too when inclusive is true.
            // With no current destination, IllegalArgumentException is thrown.
            NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
            if (currentDestination != null) {
                fragmentValueSender.sendToRequestCode(fragment, currentDestination.getId(), inclusive, actionProvider);
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
    }
}
