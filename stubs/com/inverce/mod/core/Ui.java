package com.inverce.mod.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** inverce core replacement (stubs/): view helpers. */
public final class Ui {
    private Ui() {
    }

    /** VISIBLE when true, GONE when false; a null view is ignored. */
    public static void visible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** VISIBLE when true; when false GONE if gone is set, else INVISIBLE; a null view is ignored. */
    public static void visible(View view, boolean visible, boolean gone) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : gone ? View.GONE : View.INVISIBLE);
        }
    }

    public static void hideSoftInput(View view) {
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
