/*
 * Plain stand-in: replaces InputConnectionCompat.OnCommitContentListener (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface CommitContentListener {

}
