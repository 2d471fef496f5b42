/*
 * Replaces the object-to-int map in which Compose's derived state records the states read by its
 * calculation and the nesting level each was first read at; the map itself is the shared
 * MutableObjectIntMap (KeyIntMap, the base of IntIndexMap), whose keys and int values
 * DerivedStateRecord walks.
 */
package unnamed;

public class DependencyMap extends KeyIntMap {
}
