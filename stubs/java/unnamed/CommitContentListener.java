/*
 * GEN stand-in for CommitContentListener
 */
package unnamed;

public interface CommitContentListener {

}
