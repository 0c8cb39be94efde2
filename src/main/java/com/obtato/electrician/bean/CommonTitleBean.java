package com.obtato.electrician.bean;

/**
 * A favourite or list row: icon resource id and label. Gson stores it in SP calculate/my_collect.
 */
public class CommonTitleBean {
    private int iv;
    private String tv;

    public CommonTitleBean() {
    }

    public CommonTitleBean(int iv, String tv) {
        this.iv = iv;
        this.tv = tv;
    }

    public int getIv() {
        return iv;
    }

    public void setIv(int iv) {
        this.iv = iv;
    }

    public String getTv() {
        return tv;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }
}
