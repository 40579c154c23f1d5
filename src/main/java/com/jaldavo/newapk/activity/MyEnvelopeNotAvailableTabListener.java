/*
 * Selects the not-available envelope tab of MyEnvelopeActivity. It logs an analytics event, makes
 * noUseText and twoLayout red, greys canUseText and turns oneLayout white, which is the reverse of
 * the available tab listener. It then puts a new NotAvailableFragment into ln_content and stores
 * it in the activity's notAvailableFragment field.
 */
package com.jaldavo.newapk.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.jaldavo.R;
import com.jaldavo.newapk.activity.fragment.NotAvailableFragment;
import com.umeng.analytics.MobclickAgent;

//	点击不可用红包
class MyEnvelopeNotAvailableTabListener implements View.OnClickListener {
	final MyEnvelopeActivity activity;
	
	MyEnvelopeNotAvailableTabListener(MyEnvelopeActivity myenvelopeactivity) {
		activity = myenvelopeactivity;
	}

	public void onClick(View view) {

		// 友盟统计
		MobclickAgent.onEvent(MyEnvelopeNotAvailableTabListener.this.activity,"WodeHongClick3");

		MyEnvelopeNotAvailableTabListener.this.activity.canUseText.setTextColor(MyEnvelopeNotAvailableTabListener.this.activity.getResources().getColor(R.color.color_gray));
		MyEnvelopeNotAvailableTabListener.this.activity.noUseText.setTextColor(MyEnvelopeNotAvailableTabListener.this.activity.getResources().getColor(R.color.color_red));
		MyEnvelopeNotAvailableTabListener.this.activity.oneLayout.setBackgroundColor(MyEnvelopeNotAvailableTabListener.this.activity.getResources().getColor(R.color.white));
		MyEnvelopeNotAvailableTabListener.this.activity.twoLayout.setBackgroundColor(MyEnvelopeNotAvailableTabListener.this.activity.getResources().getColor(R.color.color_red));

		// Replace removes the fragments already added to ln_content before adding this one, so one
		// tab's fragment sits in the container at a time; each click makes a fresh instance.
		MyEnvelopeNotAvailableTabListener.this.activity.notAvailableFragment = new NotAvailableFragment();
		FragmentTransaction childFragmentTransaction = MyEnvelopeNotAvailableTabListener.this.activity.fragmentManager.beginTransaction();
		childFragmentTransaction.replace(R.id.ln_content, MyEnvelopeNotAvailableTabListener.this.activity.notAvailableFragment);
		childFragmentTransaction.commit();
	}
}
