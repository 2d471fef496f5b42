/*
 * Stands in for Compose's DelegatingNode: a Modifier.Node whose delegates start at s.
 */
package unnamed;

public class rc0 extends sd1 {
    public sd1 s;
}
