/*
 * Immutable title and description pair, fixed by the constructor and read through two getters;
 * both stay as the strings passed in.
 */
package com.obtato.electrician.bean;

/**
 * A fuse application class and its description.
 */
public class ItemRdqyylbBean {
    private String title;
    private String value;

    public ItemRdqyylbBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
