/*
 * Host names the app trusts besides the API host: defaultHosts are the app's own site hosts that
 * app links may point at, allowedHosts the hosts an update package may be downloaded from.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteLookups {
    public static final Set defaultHosts;
    public static final Set allowedHosts;

    static {
        LinkedHashSet hosts = new LinkedHashSet();
        hosts.add("app-site.example");
        hosts.add("www.app-site.example");
        defaultHosts = Collections.unmodifiableSet(hosts);
        allowedHosts = defaultHosts;
    }

    private RouteLookups() {
    }
}
