/*
 * Immutable prefix entry of four strings set once by the constructor in the order name, symbol,
 * power heading, value, so tvTitle is the third argument even though tv3 is the fourth.
 */
package com.obtato.electrician.bean;

/**
 * An SI prefix: name, symbol, power heading and value.
 */
public class ItemGjdwqzBean {
    private String tv1;
    private String tv2;
    private String tvTitle;
    private String tv3;

    public ItemGjdwqzBean(String tv1, String tv2, String tvTitle, String tv3) {
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvTitle = tvTitle;
        this.tv3 = tv3;
    }

    public String getTv1() {
        return tv1;
    }

    public String getTv2() {
        return tv2;
    }

    public String getTvTitle() {
        return tvTitle;
    }

    public String getTv3() {
        return tv3;
    }
}
