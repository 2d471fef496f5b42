/*
 * Stand-in for a renamed Material text field with a character counter: MultiTextWatcher's kind 5
 * tells the counter before (prepare) and after (update) each edit; no caller builds that kind.
 */
package unnamed;

public interface tj0 {
    Counter getCounter();

    interface Counter {
        void prepare();

        void update();
    }
}
