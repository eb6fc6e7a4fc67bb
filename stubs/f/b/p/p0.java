// Stand-in for the support library's PopupMenu, on the platform PopupMenu.
package f.b.p;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class p0 {

    public final Context a_4;
    public final Menu b;
    /** Shows the menu. */
    public final c d = new c();
    /** Takes the chosen item. */
    public b e;
    public final PopupMenu popup;

    public p0(Context context, View anchor) {
        a_4 = context;
        popup = new PopupMenu(context, anchor);
        b = popup.getMenu();
    }

    public interface b {
        boolean a(MenuItem item);
    }

    public class c {
        /** Shows the menu; true once shown. */
        public boolean f() {
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return e != null && e.a(item);
                }
            });
            popup.show();
            return true;
        }
    }
}
