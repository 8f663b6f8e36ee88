/*
 * Builds two form field views under the app's theme and checks them without a running screen: one
 * binds a FormTextView to a FormField and follows typed text into its value, validity and change
 * callback, and the other clicks a FormTextChangeView's change link and catches what it posts on
 * the event bus.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms.views;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.views.pages.registration.forms.FormResource;
import com.inverce.mod.events.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.validation.FormField;
import kotlin.Unit;
import validation.FormChangeListener;
import validation.FormChangeType;

/**
 * The form fields of the login, registration and profile screens: typed text is validated into
 * the bound field, and a field's change link asks the hosting screen for what the field needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormViewsTest {
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void typedTextIsValidatedIntoTheBoundField() {
        // The validator accepts only texts of two or more characters, so "A" is invalid and "Anna"
        // is valid.
        FormField<String> name = new FormField<>(FormResource.NAME, "", null,
                value -> value != null && value.length() >= 2, "Too short", null, null);
        // A one-element array, because a Java lambda can only capture effectively final locals,
        // yet the count must change.
        int[] changes = {0};
        FormTextView view = new FormTextView(context, null);
        view.bind(name, () -> {
            changes[0]++;
            return Unit.INSTANCE;
        });
        EditText input = view.findViewById(R.id.field);

        input.setText("A");
        assertEquals("A", name.getValue());
        assertEquals(Boolean.FALSE, name.getValidity());
        input.setText("Anna");
        assertEquals(Boolean.TRUE, name.getValidity());
        // Three callbacks for two typed texts; the count is pinned exactly, so any change in when
        // the view reports changes fails here.
        assertEquals(3, changes[0]);
    }

    @Test
    public void changeLinkAsksTheHostForTheFieldsAction() {
        FormField<String> phone = new FormField<>(FormResource.PHONE, "500 100 200", null,
                value -> true, null, FormChangeType.ChangePhoneNumber, null);
        // Same one-element array as above, so the listener can record the type it was asked for.
        FormChangeType[] asked = {null};
        FormChangeListener host = type -> asked[0] = type;
        // The host registers under the FormChangeListener class, the type through which the
        // click's request reaches it.
        Event.Bus.register(FormChangeListener.class, host);
        try {
            FormTextChangeView view = new FormTextChangeView(context, null);
            view.bindFormField(phone);
            view.findViewById(R.id.change).performClick();
        } finally {
            // Unregistering in finally keeps the listener off the bus for later tests, even if the
            // click throws.
            Event.Bus.unregister(FormChangeListener.class, host);
        }
        assertEquals(FormChangeType.ChangePhoneNumber, asked[0]);
    }
}
