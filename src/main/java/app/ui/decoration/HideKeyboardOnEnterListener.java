/*
 * Key listener that, on the down press of Enter, hides the soft keyboard, calls onEnterPressed and
 * consumes the key; any other key or action passes through.
 */
package app.ui.decoration;

import android.view.KeyEvent;
import android.view.View;

import com.inverce.mod.core.Ui;

public class HideKeyboardOnEnterListener implements View.OnKeyListener {
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                Ui.hideSoftInput(v);
                onEnterPressed();
                return true;
            }
        }
        return false;
    }

    /**
     * Empty hook; subclasses override it to act once the keyboard is hidden.
     */
    public void onEnterPressed() { }
}
