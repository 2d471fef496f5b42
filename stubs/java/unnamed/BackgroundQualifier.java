/*
 * Stand-in for Firebase's @Background qualifier (renamed): marks the background executor among
 * a component container's dependencies.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
