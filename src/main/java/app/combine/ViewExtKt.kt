/*
 * Android View helpers: one hides the soft keyboard and drops focus, the other shows a PopupMenu
 * anchored to the view. While the menu is open, the view takes the theme's background color, and a
 * dismiss listener restores the color saved beforehand.
 */
@file:JvmName("ViewExtKt")

package app.combine

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import com.sysazo.local.sysazo.R

/**
 * キーボードを非表示
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
    clearFocus()
}

/**
 * ポップアップメニューを表示
 */
fun View.showMenu(
    menuItemList: List<PopupMenuItem>,
    menuStyle: Int
) {
    val menu = PopupMenu(
        context,
        this,
        menuStyle
    ).apply {
        // Each item's list index is used as both its id and its order, so items appear in list
        // order.
        menuItemList.forEachIndexed { index, item ->
            val menuItem = this.menu.add(
                Menu.NONE,
                index,
                index,
                item.title.resolve(context)
            )
            // Icons are set only on API 29 and above, matching the force-show check below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                item.icon?.let { icon ->
                    menuItem.icon = icon.resolveDrawable(context)
                }
            }
        }
        setOnMenuItemClickListener(MenuItemClickDispatcher(menuItemList))
    }
    // メニュー表示中に背景色を変更するため現在の値を保存
    val defaultBackgroundColor = background.let { drawable ->
        when (drawable) {
            is ColorDrawable -> drawable.color
            else -> backgroundTintList?.defaultColor ?: Color.TRANSPARENT
        }
    }
    // テーマの背景色を設定
    with(TypedValue()) {
        // Passing true follows references, so data holds the resolved value rather than a resource
        // id.
        context.theme.resolveAttribute(
            R.attr.colorBackground,
            this,
            true
        )
        setBackgroundColor(data)
    }
    // メニューが閉じられたときに背景色を元に戻す
    menu.setOnDismissListener(PopupDismissListener(
        this,
        defaultBackgroundColor
    ))
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // アイコンが一つでもある場合はアイコンを強制表示
        if (menuItemList.isNotEmpty() && menuItemList.any { it.icon != null }) {
            // Forced only when at least one item has an icon, so menus without icons keep their
            // plain layout.
            menu.setForceShowIcon(true)
        }
    }
    menu.show()
}
