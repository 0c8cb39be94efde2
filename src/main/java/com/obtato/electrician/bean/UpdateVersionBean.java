/*
 * Mutable holder with a no-argument constructor and a getter and setter for each field; every
 * field stays at 0 or null until its setter runs.
 */
package com.obtato.electrician.bean;

/**
 * The newest version as the update query returns it.
 */
public class UpdateVersionBean {
    private int id;
    /**
     * Numeric version held as an int beside the display string in version; nothing in this class
     * keeps the two consistent.
     */
    private int versionNum;
    private String version;
    private String updateContent;
    /**
     * isForce and isShow are strings, not booleans, so what they mean depends on the text a reader
     * checks for.
     */
    private String isForce;
    private String isShow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
}
