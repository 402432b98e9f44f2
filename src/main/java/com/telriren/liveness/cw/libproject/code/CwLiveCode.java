/*
 * Maps liveness action ids to short text codes and back, through two arrays read in step, index
 * for index.
 */
package com.telriren.liveness.cw.libproject.code;

/** Liveness action ids and the codes they are reported under. */
public final class CwLiveCode {
    public static final int ACTION_READY = 1;
    public static final int ACTION_HEAD_LEFT = 2;
    public static final int ACTION_HEAD_RIGHT = 4;
    public static final int ACTION_BLINK = 8;
    public static final int ACTION_OPEN_MOUTH = 16;
    public static final int ACTION_HEAD_UP = 32;
    public static final int ACTION_HEAD_DOWN = 64;
    public static final int ACTION_HEAD_SHAKE = 256;
    public static final int ACTION_FLASH = 512;
    public static final int ACTION_FORWARD_BACKWARD = 1024;

    /**
     * ACTIONS and CODES must keep the same length and order, since entry i of one pairs with entry
     * i of the other.
     */
    private static final int[] ACTIONS = {ACTION_READY, ACTION_HEAD_LEFT, ACTION_HEAD_RIGHT, ACTION_BLINK,
            ACTION_OPEN_MOUTH, ACTION_HEAD_UP, ACTION_HEAD_DOWN, ACTION_HEAD_SHAKE, ACTION_FLASH, ACTION_FORWARD_BACKWARD};
    private static final String[] CODES = {"ready", "left", "right", "blink", "mouth", "up", "down", "shake",
            "flash", "forward"};

    private CwLiveCode() {
    }

    public static String cwActionCodeByAction(int action) {
        for (int i = 0; i < ACTIONS.length; i++) {
            if (ACTIONS[i] == action) return CODES[i];
        }
        // An unknown id comes back as its decimal text; for example, 128 gives "128".
        return String.valueOf(action);
    }

    /** The action for a code or a plain action id; -1 when unknown. */
    public static int cwActionByActionCode(String code) {
        // Null counts as empty and surrounding spaces are trimmed. A code matches its name
        // ignoring case, or the id's decimal text. So " Blink " and "8" both give 8, while "128"
        // and "" give -1.
        String c = code == null ? "" : code.trim();
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equalsIgnoreCase(c) || String.valueOf(ACTIONS[i]).equals(c)) return ACTIONS[i];
        }
        return -1;
    }
}
