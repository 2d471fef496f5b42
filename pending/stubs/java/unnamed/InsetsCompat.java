/*
 * GEN stand-in for InsetsCompat
 */
package unnamed;

public class InsetsCompat extends WindowInsetsCompat {

}
