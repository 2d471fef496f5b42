/*
 * The attachment types a support ticket accepts (JPEG, PNG, WebP, PDF, ZIP): the same list the
 * ticket form's picker offers (TicketComposeClickListener.ALLOWED_TYPES), as a set to check a
 * picked file's MIME type against.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AttachmentTypes {
    public static final Set<String> allowedTypes =
        Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(TicketComposeClickListener.ALLOWED_TYPES)));

    private AttachmentTypes() {
    }
}
