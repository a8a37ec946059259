/*
 * Closes the soft keyboard whenever the memo screen scrolls, using the fragment's binding root as
 * the view to hide it from.
 */
package app.originalroute;

import android.view.View;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoFragment;

import app.combine.ViewExtKt;

import kotlin.reflect.KProperty;

// スクロールしたらキーボードを閉じる
public final class MemoScrollChangeListener implements View.OnScrollChangeListener {
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        OriginalRouteEditMemoFragment fragment = this.fragment;
        KProperty<Object>[] bindingProperties = OriginalRouteEditMemoFragment.bindingProperties;
        View root = fragment.getBinding().getRoot();
        // Scroll positions are ignored; any change in either axis, of any size, triggers the hide.
        ViewExtKt.hideKeyboard(root);
    }
    public final OriginalRouteEditMemoFragment fragment;

    public MemoScrollChangeListener(OriginalRouteEditMemoFragment fragment) {
        this.fragment = fragment;
    }
}
