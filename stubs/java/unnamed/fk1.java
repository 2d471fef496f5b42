/*
 * GEN stand-in for fk1
 */
package unnamed;

public interface fk1 {

}
