/*
 * Wraps support menu items and submenus in their ICS wrapper classes. Each wrapper is cached in a
 * map keyed by the original, so later lookups return the same object. b holds the Context passed
 * to every new wrapper, c caches item wrappers and d caches submenu wrappers.
 */
package k;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class b_2 {
    public Object b;
    public Object c;
    public Object d;

    /**
     * With this constructor b stays null and d starts as a copy of the string; d() replaces it
     * with a map on first use.
     */
    public b_2(String s) {
        b = null;
        c = null;
        d = null;
        if (s != null) {
            d = new String(s);
        }
    }

    /**
     * Each SupportMenuItem item is wrapped at most once. The wrapper is cached in c, keyed by the original,
     * so repeated calls return the same object. Other items pass through unchanged.
     */
    public final MenuItem c(MenuItem item) {
        if (item instanceof androidx.core.internal.view.SupportMenuItem) {
            androidx.core.internal.view.SupportMenuItem supportItem = (androidx.core.internal.view.SupportMenuItem) item;
            if ((androidx.collection.SimpleArrayMap) c == null) {
                c = new androidx.collection.SimpleArrayMap<>();
            }
            item = (MenuItem) ((androidx.collection.SimpleArrayMap) c).getOrDefault(item, null);
            if (item == null) {
                item = new androidx.appcompat.view.menu.MenuItemWrapperICS((Context) b, supportItem);
                ((androidx.collection.SimpleArrayMap) c).put(supportItem, item);
            }
        }
        return item;
    }

    /**
     * SupportSubMenu submenus get the same caching, kept in d.
     */
    public final SubMenu d(SubMenu menu) {
        if (menu instanceof androidx.core.internal.view.SupportSubMenu) {
            androidx.core.internal.view.SupportSubMenu supportMenu = (androidx.core.internal.view.SupportSubMenu) menu;
            // Unlike c(), this tests the type rather than null, because d may still hold the
            // string set by the constructor.
            if (!(d instanceof androidx.collection.SimpleArrayMap)) {
                d = new androidx.collection.SimpleArrayMap<>();
            }
            SubMenu wrapped = (SubMenu) ((androidx.collection.SimpleArrayMap) d).getOrDefault(supportMenu, null);
            if (wrapped == null) {
                wrapped = new androidx.appcompat.view.menu.SubMenuWrapperICS((Context) b, supportMenu);
                ((androidx.collection.SimpleArrayMap) d).put(supportMenu, wrapped);
            }
            return wrapped;
        }
        return menu;
    }

    /**
     * Only b is assigned here; c and d keep their default null until c() or d() creates the maps.
     */
    public b_2(Context context) {
        b = context;
    }
}
