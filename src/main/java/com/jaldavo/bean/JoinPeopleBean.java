/*
 * Holds one user who joined an issue as three strings, uid, username and uphoto; JoinPeopleObject
 * pages a list of them.
 */
package com.jaldavo.bean;

/**
 * One user who joined an issue.
 */
public class JoinPeopleBean {

	private String uid;
	private String username;
	private String uphoto;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUphoto() {
		return uphoto;
	}

	public void setUphoto(String uphoto) {
		this.uphoto = uphoto;
	}
}
