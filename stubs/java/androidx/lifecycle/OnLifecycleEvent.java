/*
 * Stands in for androidx.lifecycle's OnLifecycleEvent: the annotation that marks an observer's
 * lifecycle methods, which ObserverClassInfoCache looks for by reflection. No class of the app
 * carries it, so observers are adapted without it.
 */
package androidx.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnLifecycleEvent {
}
