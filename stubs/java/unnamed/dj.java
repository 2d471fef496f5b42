/*
 * GEN stand-in for dj
 */
package unnamed;

public class dj {

    public dj(int p0) {
    }

    protected dj() {
    }
}
