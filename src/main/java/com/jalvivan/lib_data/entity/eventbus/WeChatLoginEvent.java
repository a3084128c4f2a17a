package com.jalvivan.lib_data.entity.eventbus;

/**
 * Posted after a WeChat login, carrying the WeChat avatar.
 */
public class WeChatLoginEvent {

    private final String userIcon;

    public WeChatLoginEvent(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
