package com.dalreto.playcar.widget.cardswipelayout;

/**
 * Shared numbers of the card stack.
 */
final class CardConfig {
    /** Cards laid out at once (the top one and those peeking below). */
    static final int DEFAULT_SHOW_ITEM = 3;
    /** Each lower card is this much smaller. */
    static final float DEFAULT_SCALE = 0.1f;
    /** Each lower card sits this many dp lower. */
    static final int DEFAULT_TRANSLATE_Y_DP = 14;
    /** Rotation of the top card at a full swipe. */
    static final float DEFAULT_ROTATE_DEGREE = 15f;
    /** Fewer cards left than this asks for more through onSwipedLack. */
    static final int LACK_COUNT = DEFAULT_SHOW_ITEM;

    private CardConfig() {
    }
}
