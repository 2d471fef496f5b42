/*
 * One state of the app-update flow (idle, checking, downloading, downloaded, ready, failed,
 * cancelled); UpdateManager holds the current one and tells its listeners when it changes.
 */
package unnamed;

public interface UpdateState {
}
