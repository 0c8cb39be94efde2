package com.obtato.electrician.bean;

/**
 * A unit of measure: symbol, name, quantity and type (0 SI, other non-SI).
 */
public class ItemJldwBean {
    private String tv1;
    private String tv2;
    private String tv3;
    private int type;

    public ItemJldwBean(String tv1, String tv2, String tv3, int type) {
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.type = type;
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

    public int getType() {
        return type;
    }
}
