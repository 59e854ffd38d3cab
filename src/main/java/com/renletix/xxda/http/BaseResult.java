/*
 * A server reply: {"s": true|false, "m": "message", "d": data}.
 */
package com.renletix.xxda.http;

public class BaseResult<T> {

    public boolean s;
    public String m;
    public T d;

    public boolean isSucced() {
        return s;
    }

    public String getM() {
        return m;
    }

    public T getD() {
        return d;
    }
}
