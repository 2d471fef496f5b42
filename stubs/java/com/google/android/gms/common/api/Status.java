/*
 * GEN stand-in for Status
 */
package com.google.android.gms.common.api;

import unnamed.StatusMessage;

public class Status {
    public int d;
    public Object e;
    public StatusMessage g;
}
