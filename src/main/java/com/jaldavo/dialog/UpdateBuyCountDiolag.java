/*
 * Dialog fragment where the user picks how many units to buy, using a text field with minus and
 * plus buttons and a cancel and a confirm button. The caller sets the limits and a callback before
 * showing it. onCreateView reads defaultCount. The confirm listener later reads maxCount,
 * roundToTens and the text, stores selectedCount and reports it. The listeners work on this
 * fragment's package-private fields instead of receiving values.
 */
package com.jaldavo.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jaldavo.R;

public class UpdateBuyCountDiolag extends DialogFragment {

    /**
     * 最大限购数
     */
    int maxCount;
    /**
     * 默认选择限购数
     */
    int defaultCount = 10;
    /**
     * 初始化限购数
     */
    int initialCount = 1;
    /**
     * 已经选择限购数
     */
    int selectedCount;

    /**
     * 是否需要对齐10
     */
    boolean roundToTens = false;

    /**
     * 回调
     */
    BuyCountCallback callback;

    /**
     * 输入框
     */
    EditText countEdit;

    /**
     * 取消
     */
    private Button cancelButton;

    /**
     * 确定
     */
    private Button sureButton;

    /**
     * 减少
     */
    private ImageView minusButton;

    /**
     * 增加
     */
    private ImageView addButton;

    /**
     * 设置回调
     * @param callback
     */
    public void setCallback(BuyCountCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置初始限购数
     * @param initialCount
     */
    public void setInitialCount(int initialCount) {
        this.initialCount = initialCount;
    }

    /**
     * 设置限购数
     * @param maxCount
     */
    public void setMaxCount(int maxCount) {
        // maxCount starts at 0, so if it is never set, any positive entry is clamped to 0 on
        // confirm.
        this.maxCount = maxCount;
    }

    /**
     * 设置默认限购
     * @param defaultCount
     */
    public void setDefaultCount(int defaultCount) {
        // Shows in the field only if set before onCreateView, which copies it into the text; it is
        // also the fallback for empty input.
        this.defaultCount = defaultCount;
    }

    /**
     * 设置是否十位对齐
     * @param roundToTens
     */
    public void setRoundToTens(boolean roundToTens) {
        this.roundToTens = roundToTens;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // Removes the title bar; this must happen before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.updatebuycountdiolag, container);

        countEdit = (EditText) view.findViewById(R.id.buy);

        countEdit.setText(String.valueOf(defaultCount));
        // Selecting the prefilled number lets typing replace it.
        countEdit.selectAll();

        cancelButton = (Button) view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new BuyCountCancelListener(this));

        sureButton = (Button) view.findViewById(R.id.sure);
        sureButton.setOnClickListener(new BuyCountConfirmListener(this));

        countEdit.setOnClickListener(new BuyCountInputListener(this));

        minusButton = (ImageView) view.findViewById(R.id.minus);
        minusButton.setOnClickListener(new CountMinusClickListener(this));

        addButton = (ImageView) view.findViewById(R.id.add);
        addButton.setOnClickListener(new CountStepClickListener(this));

        return view;
    }
    /**
     * Receives selectedCount once confirm is pressed; cancel reports nothing.
     */
    public interface BuyCountCallback{
        void onCountSelected(int count);
    }
}
