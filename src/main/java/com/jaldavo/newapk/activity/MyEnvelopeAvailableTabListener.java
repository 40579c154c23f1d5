/*
 * Selects the available-envelope tab of MyEnvelopeActivity. It logs an analytics event, colours
 * canUseText and oneLayout red, greys noUseText and turns twoLayout white. It then shows a new
 * AvailableFragment in the ln_content container. The listener writes the activity's shared tab
 * views and its availableFragment field; the not-available tab listener writes the same views with
 * the colours swapped.
 */
package com.jaldavo.newapk.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.jaldavo.R;
import com.jaldavo.newapk.activity.fragment.AvailableFragment;
import com.umeng.analytics.MobclickAgent;

//	点击可用红包 
class MyEnvelopeAvailableTabListener implements View.OnClickListener {
	final MyEnvelopeActivity activity;

	MyEnvelopeAvailableTabListener(MyEnvelopeActivity myenvelopeactivity) {
		activity = myenvelopeactivity;
	}

	public void onClick(View view) {
		// 友盟统计
		MobclickAgent.onEvent(MyEnvelopeAvailableTabListener.this.activity,"WodeHongClick2");

		MyEnvelopeAvailableTabListener.this.activity.canUseText.setTextColor(MyEnvelopeAvailableTabListener.this.activity.getResources().getColor(R.color.color_red));
		MyEnvelopeAvailableTabListener.this.activity.noUseText.setTextColor(MyEnvelopeAvailableTabListener.this.activity.getResources().getColor(R.color.color_gray));
		MyEnvelopeAvailableTabListener.this.activity.oneLayout.setBackgroundColor(MyEnvelopeAvailableTabListener.this.activity.getResources().getColor(R.color.color_red));
		MyEnvelopeAvailableTabListener.this.activity.twoLayout.setBackgroundColor(MyEnvelopeAvailableTabListener.this.activity.getResources().getColor(R.color.white));
		// A new fragment is built on every click, so coming back to this tab starts from a fresh
		// instance rather than the previous one.
		MyEnvelopeAvailableTabListener.this.activity.availableFragment = new AvailableFragment();
		
		FragmentTransaction childFragmentTransaction = MyEnvelopeAvailableTabListener.this.activity.fragmentManager.beginTransaction();
		// 添加fragment
		childFragmentTransaction.replace(R.id.ln_content, MyEnvelopeAvailableTabListener.this.activity.availableFragment);
		childFragmentTransaction.commit();
	}
}
