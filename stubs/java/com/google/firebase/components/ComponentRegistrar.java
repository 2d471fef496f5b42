/*
 * Plain stand-in: replaces Firebase ComponentRegistrar (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package com.google.firebase.components;

public class ComponentRegistrar {

    public Object getComponents() {
        return null;
    }
}
