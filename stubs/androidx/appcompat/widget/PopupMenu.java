// Stand-in for the support library's PopupMenu, on the platform PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {

    public final Context mContext;
    public final Menu mMenu;
    public final MenuPopupHelper mPopup = new MenuPopupHelper();
    public OnMenuItemClickListener mMenuItemClickListener;
    public final android.widget.PopupMenu popup;

    public PopupMenu(Context context, View anchor) {
        mContext = context;
        popup = new android.widget.PopupMenu(context, anchor);
        mMenu = popup.getMenu();
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public class MenuPopupHelper {
        /** Shows the menu; true once shown. */
        public boolean tryShow() {
            popup.setOnMenuItemClickListener(new android.widget.PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item);
                }
            });
            popup.show();
            // Always true here; the library's tryShow returns false when it has no anchor.
            return true;
        }
    }
}
