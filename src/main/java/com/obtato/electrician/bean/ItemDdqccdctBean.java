/*
 * Immutable plug entry fixed at construction: iv holds the image as an int, tv1 the name and tv2
 * the region.
 */
package com.obtato.electrician.bean;

/**
 * A charging plug: its image, name and region.
 */
public class ItemDdqccdctBean {
    private int iv;
    private String tv1;
    private String tv2;

    public ItemDdqccdctBean(int iv, String tv1, String tv2) {
        this.iv = iv;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    public int getIv() {
        return iv;
    }

    public String getTv1() {
        return tv1;
    }

    public String getTv2() {
        return tv2;
    }
}
