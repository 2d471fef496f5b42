/*
 * Plain stand-in: replaces GMS Api descriptor for GoogleApi client (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ApiDescriptor {

}
