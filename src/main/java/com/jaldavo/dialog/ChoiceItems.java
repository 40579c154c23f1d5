package com.jaldavo.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.RadioButton;

/**
 * 其他支付方式: the chosen item's text goes onto the radio button.
 */
public class ChoiceItems {

	static String[] items = new String[]{"银行卡支付", "信用卡支付"};

	public static void show(Context context, RadioButton radioButton) {
		new AlertDialog.Builder(context)
				.setTitle("选择支付方式")
				.setItems(items, new ChoiceRadioListener(radioButton))
				.show();
	}
}
