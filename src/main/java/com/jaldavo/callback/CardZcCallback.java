package com.jaldavo.callback;

/**
 * Result of a phone top-up with a won card (card_zc); same methods as the card actions.
 */
public interface CardZcCallback extends CardActionCallback {
}
