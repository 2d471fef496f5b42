/*
 * Plain stand-in: replaces Firebase component registrar/registry (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ComponentRegistry {

}
