package com.jaldavo.fragment;

public class BaseFragment extends UmengFragment {
	public boolean handlesCallback() {
		return true;
	}

	/**
	 * No-op by default; subclasses override it to add their own handling.
	 */
	public void onBackEvent() {

	}
}
