/*
 * Plain stand-in: replaces Material CornerTreatment (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class CornerArc {

}
