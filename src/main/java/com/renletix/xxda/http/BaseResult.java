/*
 * A server reply: {"s": true|false, "m": "message", "d": data}.
 */
package com.renletix.xxda.http;

public class BaseResult<T> {

    private boolean s;
    private String m;
    private T d;

    public boolean isSucced() {
        return s;
    }

    public void setS(boolean s) {
        this.s = s;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public T getD() {
        return d;
    }

    public void setD(T d) {
        this.d = d;
    }
}
