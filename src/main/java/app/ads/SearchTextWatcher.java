/*
 * Toggles MainActivity's search cancel button as the search text changes; the other two
 * TextWatcher callbacks have empty bodies.
 */
package app.ads;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalredex.allvideodownloader.MainActivity;

public class SearchTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public SearchTextWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before,
                              int count) {

        // Trimming counts whitespace-only text as empty, so "   " hides the button while " a"
        // shows it. The check runs on every change, so clearing the field hides the button again.
        if (s.toString().trim().length() == 0) {
            activity.searchCancelButton.setVisibility(View.GONE);

        } else {
            activity.searchCancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
