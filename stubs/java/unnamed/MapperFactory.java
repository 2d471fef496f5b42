/*
 * Plain stand-in: replaces firebase encoders object encoder registration lambda (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MapperFactory {

    public MapperFactory(int p0) {
    }

    protected MapperFactory() {
    }
}
