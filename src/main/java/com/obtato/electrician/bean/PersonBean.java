package com.obtato.electrician.bean;

/**
 * The signed-in user as the server sends it (Gson) and as it is stored (fastjson).
 */
public class PersonBean {
    private String name;
    private String vipExpirationTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public void setVipExpirationTime(String vipExpirationTime) {
        this.vipExpirationTime = vipExpirationTime;
    }
}
