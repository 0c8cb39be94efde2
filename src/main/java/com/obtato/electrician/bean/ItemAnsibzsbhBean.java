/*
 * Immutable pair of strings fixed at construction: tv1 holds the number and tv2 its meaning, with
 * no setters.
 */
package com.obtato.electrician.bean;

/**
 * An ANSI device number and its meaning.
 */
public class ItemAnsibzsbhBean {
    private String tv1;
    private String tv2;

    public ItemAnsibzsbhBean(String tv1, String tv2) {
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    public String getTv1() {
        return tv1;
    }

    public String getTv2() {
        return tv2;
    }
}
