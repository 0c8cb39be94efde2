/*
 * Immutable row of three strings fixed at construction: tv1 is the cross-section and tv2 and tv3
 * are the two reactance values, kept as text rather than parsed to numbers.
 */
package com.obtato.electrician.bean;

/**
 * A cable reactance row: cross-section and two reactance values.
 */
public class ItemDldkbBean {
    private String tv1;
    private String tv2;
    private String tv3;

    public ItemDldkbBean(String tv1, String tv2, String tv3) {
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    public String getTv1() {
        return tv1;
    }

    public String getTv2() {
        return tv2;
    }

    public String getTv3() {
        return tv3;
    }
}
