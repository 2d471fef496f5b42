package unnamed;

import java.util.List;

/**
 * Receives a loaded list of ads: the ads (already limited to the selected cities) and whether
 * they came from the server (TRUE) or the load failed and the list is empty (FALSE).
 */
public interface AdResultSink {
    void publish(List ads, Boolean fromServer);
}
