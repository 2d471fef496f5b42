/*
 * Plain stand-in: replaces Firebase messaging task listener for token/proxy flow (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public class ReplyListener {

    public ReplyListener(CityPickerView p0, ExecutorService p1, int p2) {
    }

    protected ReplyListener() {
    }
}
