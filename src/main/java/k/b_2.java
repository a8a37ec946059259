package k;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class b_2 {
    public Object b;
    public Object c;
    public Object d;

    public b_2(String s) {
        b = null;
        c = null;
        d = null;
        if (s != null) {
            d = new String(s);
        }
    }

    /**
     * Each h0.b_2 item is wrapped at most once. The wrapper is cached in c, keyed by the original,
     * so repeated calls return the same object. Other items pass through unchanged.
     */
    public final MenuItem c(MenuItem item) {
        if (item instanceof h0.b_2) {
            h0.b_2 supportItem = (h0.b_2) item;
            if ((r.f) c == null) {
                c = new r.f<>();
            }
            item = (MenuItem) ((r.f) c).getOrDefault(item, null);
            if (item == null) {
                item = new c_2((Context) b, supportItem);
                ((r.f) c).put(supportItem, item);
            }
        }
        return item;
    }

    /**
     * h0.c_2 submenus get the same caching, kept in d.
     */
    public final SubMenu d(SubMenu menu) {
        if (menu instanceof h0.c_2) {
            h0.c_2 supportMenu = (h0.c_2) menu;
            if ((r.f) d == null) {
                d = new r.f<>();
            }
            SubMenu wrapped = (SubMenu) ((r.f) d).getOrDefault(supportMenu, null);
            if (wrapped == null) {
                wrapped = new g_2((Context) b, supportMenu);
                ((r.f) d).put(supportMenu, wrapped);
            }
            return wrapped;
        }
        return menu;
    }

    /**
     * Wrappers are built with b as their Context.
     */
    public b_2(Context context) {
        b = context;
    }
}
