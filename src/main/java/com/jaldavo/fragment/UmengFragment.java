package com.jaldavo.fragment;

import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * Both hooks pass the runtime subclass's simple name, so paired calls share one key.
 */
public class UmengFragment extends Fragment {

	@Override
	public void K() {
		super.K();
		MobclickAgent.onPageStart(this.getClass().getSimpleName());
	}

	@Override
	public void L() {
		super.L();
		MobclickAgent.onPageEnd(this.getClass().getSimpleName());
	}
	
}
