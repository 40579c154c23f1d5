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

	/**
	 * Loads a tab's data when MainActivity first shows it; false asks again on the next showing.
	 */
	public boolean loadData() {
		return true;
	}

	/**
	 * Reloads the tab's data; nothing to reload by default.
	 */
	public void refreshData() {
	}
}
