package com.jaldavo.fragment;

import android.support.v4.app.Fragment;

/**
 * Both hooks pass the runtime subclass's simple name, so paired calls share one key.
 */
public class UmengFragment extends Fragment {

	@Override
	public void K() {
		super.K();
		com.umeng.a.g.a(this.getClass().getSimpleName());
	}

	@Override
	public void L() {
		super.L();
		com.umeng.a.g.b(this.getClass().getSimpleName());
	}
	
}
