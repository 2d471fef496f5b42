/*
 * GEN stand-in for ReplyListener
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public class ReplyListener {

    public ReplyListener(CityPickerView p0, ExecutorService p1, int p2) {
    }

    protected ReplyListener() {
    }
}
