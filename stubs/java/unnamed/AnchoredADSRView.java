/*
 * Plain stand-in: replaces R.styleable AppCompatTextView attr array field (not real class) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AnchoredADSRView {

}
