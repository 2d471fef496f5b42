/*
 * GEN stand-in for ResultCallback2
 */
package unnamed;

public interface ResultCallback2 {

    void accept(Object p0);

    void accept(ResultStatus p0);

    Object invoke(Object p0);
}
