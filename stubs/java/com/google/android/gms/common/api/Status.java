/*
 * Stand-in for Play services' Status: the outcome of a call to Play services, as its short
 * fields name it: d the status code (0 success), e the message, g the connection result detail.
 */
package com.google.android.gms.common.api;

import unnamed.StatusMessage;

public class Status {
    public final int d;
    public final String e;
    public final StatusMessage g;

    public Status(int code, String message, StatusMessage detail) {
        this.d = code;
        this.e = message;
        this.g = detail;
    }

    public Status(int code) {
        this(code, null, null);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + d + ", resolution=" + e + "}";
    }
}
