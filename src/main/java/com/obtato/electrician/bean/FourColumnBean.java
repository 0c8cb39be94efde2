/*
 * Immutable holder of four display strings, set once by the constructor and read back through one
 * getter per column; there are no setters, so a changed row needs a new instance.
 */
package com.obtato.electrician.bean;

/**
 * One row of a four-column table.
 */
public class FourColumnBean {
    private String column1;
    private String column2;
    private String column3;
    private String column4;

    public FourColumnBean(String column1, String column2, String column3, String column4) {
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
    }

    public String getColumn1() {
        return column1;
    }

    public String getColumn2() {
        return column2;
    }

    public String getColumn3() {
        return column3;
    }

    public String getColumn4() {
        return column4;
    }
}
