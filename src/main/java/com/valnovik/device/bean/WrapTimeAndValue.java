/*
 * Holds two lists, one of Strings and one of Floats, each set independently. Nothing here checks
 * that the lists have equal length or that either one is non-null.
 */
package com.valnovik.device.bean;

import java.util.List;

public class WrapTimeAndValue {
    private List<String> stringTime;
    /**
     * The elements are boxed Floats and can be null, and unboxing a null element into a float
     * throws NullPointerException.
     */
    private List<Float> floatValue;

    @Override
    public String toString() {
        return "WrapTimeAndValue{" +
                "stringTime=" + stringTime +
                ", floatValue=" + floatValue +
                '}';
    }

    public List<String> getStringTime() {
        return stringTime;
    }

    public void setStringTime(List<String> stringTime) {
        this.stringTime = stringTime;
    }

    public List<Float> getFloatValue() {
        return floatValue;
    }

    public void setFloatValue(List<Float> floatValue) {
        this.floatValue = floatValue;
    }
}
