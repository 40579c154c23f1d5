/*
 * Reloads the address list. The load-more container is reset first, and then the list is requested
 * with the user id and the stored secret_uid preference.
 */
package com.jaldavo.activity;

import com.jaldavo.util.PreferenceUtil;

class PersonaldataAddAddressRefreshRunnable implements Runnable {
	final PersonaldataAddAddressRefreshHandler handler;

	PersonaldataAddAddressRefreshRunnable(PersonaldataAddAddressRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.activity.loadMoreContainer.reset();
		String secretUid = PreferenceUtil.get(handler.activity, "secret_uid");
		handler.activity.addressRequest.getAddressList(handler.activity.userId, secretUid, handler.activity, handler.activity);
	}
}
