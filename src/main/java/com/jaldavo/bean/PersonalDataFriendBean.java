/*
 * Groups a list of reward entries with one friends object that splits counts across three levels.
 */
package com.jaldavo.bean;

import java.util.List;

/**
 * Friends and rewards of the user.
 */
public class PersonalDataFriendBean {

	/**
	 * Null when absent; check it before iterating. The list is shared, not copied, by both
	 * accessors.
	 */
	private List<PersonalDataFriendRewardBean> reward;
	private PersonalDataFriendsBean friends;

	public List<PersonalDataFriendRewardBean> getReward() {
		return reward;
	}

	public void setReward(List<PersonalDataFriendRewardBean> reward) {
		this.reward = reward;
	}

	public PersonalDataFriendsBean getFriends() {
		return friends;
	}

	public void setFriends(PersonalDataFriendsBean friends) {
		this.friends = friends;
	}
}
