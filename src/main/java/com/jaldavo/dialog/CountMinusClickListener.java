/*
 * Lowers the count in the dialog's countEdit on click: the typed value is capped at maxCount and
 * optionally rounded down to tens. It is then reduced by initialCount when above it, and the
 * result is written back.
 */
package com.jaldavo.dialog;

import android.view.View;
import android.widget.EditText;

import com.jaldavo.R;
import com.jaldavo.util.ToastUtil;

/**
 * The minus button: steps the typed count down by initialCount, capping at maxCount and optionally
 * rounding down to tens.
 */
class CountMinusClickListener implements android.view.View.OnClickListener {
	final UpdateBuyCountDiolag dialog;

	CountMinusClickListener(UpdateBuyCountDiolag diolag) {
		this.dialog = diolag;
	}

	@Override
	public void onClick(View v) {
		// 获取数量输入框
		EditText et = dialog.countEdit;
		et.setCursorVisible(false);
		// 全选
		et.selectAll();
		String input = et.getText().toString();
		// 空的时候给默认数量
		if (input.length() == 0) {
			dialog.selectedCount = dialog.defaultCount;
		} else {
			// 大于最大的时候，给最大的数量
			int selected = Integer.parseInt(input);
			if (selected > dialog.maxCount) {
				// Adding initialCount first lets the later subtraction leave exactly maxCount: 150
				// with max 100 and initial 10 gives 110, then 100.
				dialog.selectedCount = dialog.initialCount + dialog.maxCount;
				ToastUtil.show(dialog.getContext(),R.string.buyhint);
			} else {
				// 小于等于最大值
				// 需要按十取整时，个位不是0就改成0
				if (dialog.roundToTens) {
					// With initialCount 10, "37" gives 30+10=40 and then 30, while "40" gives 40
					// and then 30.
					if (!input.endsWith("0")) {
						String noLastStr = input.substring(0, input.length() - 1)
								+ "0";
						dialog.selectedCount = Integer.parseInt(noLastStr) + dialog.initialCount;
					} else {
						dialog.selectedCount = selected;
					}
				} else {
					dialog.selectedCount = selected;
				}
			}
		}
		// Values at or below initialCount are shown unchanged, so 8 with initialCount 10 stays 8.
		if (dialog.selectedCount > dialog.initialCount) {
			dialog.selectedCount = dialog.selectedCount - dialog.initialCount;
		}
		et.setText(String.valueOf(dialog.selectedCount));
	}
}
