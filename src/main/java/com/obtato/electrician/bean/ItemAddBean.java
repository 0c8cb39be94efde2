/*
 * Mutable row built through its no-argument constructor and setters; every field stays null until
 * its setter runs.
 */
package com.obtato.electrician.bean;

/**
 * A resistor row of 电阻求总: its label R1..Rn, value and unit.
 */
public class ItemAddBean {
    private String itemNum;
    /**
     * Boxed Double, so an unset value reads back as null, and unboxing that null into a double
     * throws.
     */
    private Double itemValue;
    private String itemUnit;

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public Double getItemValue() {
        return itemValue;
    }

    public void setItemValue(Double itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }
}
