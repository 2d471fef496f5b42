/*
 * Posted ten seconds after a still capture starts. If that capture's file is still claimed (no
 * picture arrived and no failure was reported), the claim is dropped, the file deleted and an
 * error reported for the request; a capture that has finished leaves nothing to do.
 */
package unnamed;

import java.io.File;

public final class CaptureTimeout implements Runnable {
    public final int requestId;
    public final int kind;
    public final AnnouncementCamera owner;
    public final File file;

    public CaptureTimeout(int requestId, int kind, AnnouncementCamera owner, File file) {
        this.requestId = requestId;
        this.kind = kind;
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void run() {
        AnnouncementCamera owner = this.owner;
        if (owner.outputFile != this.file) {
            return;
        }
        owner.outputFile = null;
        this.file.delete();
        owner.reportError("\u06af\u0631\u0641\u062a\u0646 \u0639\u06a9\u0633 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                this.requestId);
    }
}
