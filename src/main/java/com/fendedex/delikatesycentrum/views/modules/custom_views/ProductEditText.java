/*
 * An EditText that, before the input method handles it, reports a released Back key to a
 * registered callback after first dropping focus. The callback must be set through
 * setBackPressedCallback before any Back release reaches the view.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ProductEditText extends AppCompatEditText {

    private BackPressedCallback backPressedCallback;

    public interface BackPressedCallback {
        public void onBackPressed();
    }

    public ProductEditText(Context p_context, AttributeSet p_attr) {
        super(p_context, p_attr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the ACTION_UP half of the press triggers the callback, so one Back press calls it
        // once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
            backPressedCallback.onBackPressed();
        }
        return super.dispatchKeyEvent(event);
    }

    public void setBackPressedCallback(BackPressedCallback p_callback) {
        backPressedCallback = p_callback;
    }

}
