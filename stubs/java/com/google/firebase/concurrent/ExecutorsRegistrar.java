/*
 * Plain stand-in: replaces Firebase ExecutorsRegistrar executors (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public static Object a;
    public static Object b;
    public static Object c;
}
