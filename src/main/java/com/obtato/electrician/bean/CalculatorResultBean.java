package com.obtato.electrician.bean;

/**
 * One conversion result row: label, value, unit and the display type the adapter reads.
 */
public class CalculatorResultBean {
    private String label;
    private double result;
    private String unit;
    private int type;

    public CalculatorResultBean(String label, double result, String unit, int type) {
        this.label = label;
        this.result = result;
        this.unit = unit;
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public double getResult() {
        return result;
    }

    public String getUnit() {
        return unit;
    }

    public int getType() {
        return type;
    }
}
