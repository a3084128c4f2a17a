package com.wellemex.librecyclerview;

/**
 * Data binding variable ids that the adapters of this module bind. They carry the app-wide
 * numbering (the one of com.wellemex.stopwatch.BR), which every item layout of the app reads.
 */
public class BR {
    public static final int _all = 0;

    public static final int itemData = 2;

    public static final int itemPosition = 3;

    public static final int presenter = 5;
}
