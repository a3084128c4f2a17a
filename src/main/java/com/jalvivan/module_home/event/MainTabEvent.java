package com.jalvivan.module_home.event;

/**
 * Asks the main screen to show one of its tabs (0 home, 1 tutorials, 2 me).
 */
public class MainTabEvent {

    private final int tabPosition;

    public MainTabEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
