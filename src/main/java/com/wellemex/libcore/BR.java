package com.wellemex.libcore;

/**
 * Data binding variable ids used by the layouts of this module. In the app every module's BR
 * carries the app-wide numbering (the one of com.wellemex.stopwatch.BR), so that a binding of this
 * module and an adapter of another agree on the ids.
 */
public class BR {
    public static final int _all = 0;

    public static final int itemData = 2;

    public static final int itemPosition = 3;

    public static final int loadingText = 4;

    public static final int presenter = 5;
}
