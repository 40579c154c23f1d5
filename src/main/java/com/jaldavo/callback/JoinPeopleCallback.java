package com.jaldavo.callback;

/**
 * Participants of one issue; the request hands them on through BaseObjectCallback43.
 */
public interface JoinPeopleCallback extends BaseObjectCallback43 {
}
