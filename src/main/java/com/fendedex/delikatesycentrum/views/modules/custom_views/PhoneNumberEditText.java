/*
 * An EditText that restores a fixed prefix string from resources whenever an edit leaves two or
 * fewer characters. It also moves the caret to the end on every selection change, so typing always
 * appends after the prefix.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.fendedex.delikatesycentrum.R;

public class PhoneNumberEditText extends AppCompatEditText {

	public PhoneNumberEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupTextWatcher();
	}


	private void setupTextWatcher() {
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// For example, deleting until two characters remain triggers the reset, and the
				// prefix is written back through setText.
				if (editable.toString().length() <= 2)
					setDefaultText();
			}
		});
	}

	private void setDefaultText() {
		setText(R.string.pre_phone_number);
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		CharSequence text = getText();
		// Both ends go to the text length, so any tap or drag selection collapses to a caret after
		// the last character.
		setSelection(text.length(), text.length());
	}
}
