/*
 * Raises the count in the dialog's countEdit on click. If the typed value plus initialCount
 * reaches maxCount, the result is capped at maxCount; otherwise the value may be rounded down to
 * tens. Then initialCount is added and the result is written back.
 */
package com.jaldavo.dialog;

import android.view.View;

import com.jaldavo.R;
import com.jaldavo.util.ToastUtil;

class CountStepClickListener implements android.view.View.OnClickListener{
	final UpdateBuyCountDiolag dialog;

	CountStepClickListener(UpdateBuyCountDiolag diolag) {
		this.dialog = diolag;
	}
	@Override
	public void onClick(View v) {
		dialog.countEdit.setCursorVisible(false);
		//键盘输入框文本全选
		dialog.countEdit.selectAll();
		final String s = dialog.countEdit.getText().toString();
		if (s.length() == 0) {
			// Empty text ends up showing initialCount after the final addition.
			dialog.selectedCount = 0;
		} else {
			final int selected = Integer.parseInt(s);
			// 加上之后达到或超过最大值
			if (dialog.initialCount + selected >= dialog.maxCount) {
				// 到达最大次数
				dialog.selectedCount = dialog.maxCount - dialog.initialCount;
				ToastUtil.show(dialog.getContext(),
						R.string.buyhint);
			} else {
				// 需要按十取整时，个位改成0
				if (dialog.roundToTens) {
					dialog.selectedCount = Integer.parseInt(s.substring(0,
							s.length() - 1) + "0");
				} else {
					dialog.selectedCount = selected;
				}
			}

		}
		dialog.selectedCount = dialog.selectedCount + dialog.initialCount;
		// 修改数字
		dialog.countEdit.setText(String.valueOf(dialog.selectedCount));

	}
}
