package com.obtato.electrician.event;

/**
 * An EventBus message between the login code and the user page.
 */
public class MessageEvent {
    public static final String LOGIN = "login";
    public static final String LOGOUT = "logout";
    public static final String FLUSH_USER_INFO = "flush_user_info";
    public static final String BUY_MEMBER = "buy_member";

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
