// Stand-in for Material's BottomNavigationView: a row with one tappable word for each item of
// the menu resource given as app:menu.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Shows each app:menu item as an equal-width word; a tap or setSelectedItemId just calls the
 * listener, ignoring its result, while Material also marks the item selected.
 */
public class BottomNavigationView extends LinearLayout {

    public final Menu menu;
    public OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        int menuAttr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{menuAttr});
        new MenuInflater(context).inflate(values.getResourceId(0, 0), menu);
        values.recycle();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView word = new TextView(context);
            word.setId(item.getItemId());
            word.setText(item.getTitle());
            word.setGravity(Gravity.CENTER);
            word.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
            word.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemId(item.getItemId());
                }
            });
            addView(word, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here; Material tints the item icons.
     */
    public void setItemIconTintList(ColorStateList tint) {
    }

    /** Selects the item as a tap on it would. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && listener != null) {
            listener.onNavigationItemSelected(item);
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
