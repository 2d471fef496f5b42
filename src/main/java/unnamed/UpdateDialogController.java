/*
 * Remembers what the update dialog has already done for the update states it was bound to, so
 * that binding the same state again (on attach, on regaining window focus and on every state
 * change, see ProvinceUtils.bindUpdateState) does not repeat it: the failed state whose message
 * was last shown, and the ready state for which the installer was last opened.
 */
package unnamed;

public final class UpdateDialogController {
    public UpdateState shownMessageState;
    public UpdateState installedState;
}
