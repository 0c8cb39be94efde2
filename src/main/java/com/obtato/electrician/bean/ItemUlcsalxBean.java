/*
 * Immutable fuse-class row set once by the constructor; value1, value2 and value3 hold the
 * voltage, current and breaking-capacity texts in that order, kept as display strings rather than
 * numbers.
 */
package com.obtato.electrician.bean;

/**
 * A UL/CSA fuse class with its voltage, current and breaking-capacity texts.
 */
public class ItemUlcsalxBean {
    private String title;
    private String value1;
    private String value2;
    private String value3;

    public ItemUlcsalxBean(String title, String value1, String value2, String value3) {
        this.title = title;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    public String getTitle() {
        return title;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public String getValue3() {
        return value3;
    }
}
