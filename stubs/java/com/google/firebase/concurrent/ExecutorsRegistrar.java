/*
 * GEN stand-in for ExecutorsRegistrar
 */
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public static Object a;
    public static Object b;
    public static Object c;
}
