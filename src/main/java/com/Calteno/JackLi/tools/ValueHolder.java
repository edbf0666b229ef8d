package com.Calteno.JackLi.tools;

public class ValueHolder {

    private int value;

    private ValueHolder() {
        this.value = -1;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public static ValueHolder getInstance() {

        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final ValueHolder INSTANCE = new ValueHolder();
    }
}
