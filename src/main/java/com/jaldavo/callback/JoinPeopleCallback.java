package com.jaldavo.callback;

/**
 * Participants of one issue; the request hands them on through JoinPeopleRequestCallback.
 */
public interface JoinPeopleCallback extends JoinPeopleRequestCallback {
}
