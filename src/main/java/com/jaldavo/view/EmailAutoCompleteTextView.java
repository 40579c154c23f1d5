/*
 * AutoCompleteTextView subclass that adds no behaviour of its own.
 */
package com.jaldavo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * Account field of the login forms.
 */
public class EmailAutoCompleteTextView extends AutoCompleteTextView {

	/**
	 * Only this XML-inflation constructor exists, so the view can only be created from layouts.
	 */
	public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
