/*
 * A single method that maps a value within a MapContext to a result.
 */
package unnamed;

public interface Mapper {
   Object apply(MapContext context, Object value);
}
