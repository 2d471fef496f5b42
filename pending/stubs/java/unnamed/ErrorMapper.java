/*
 * GEN stand-in for ErrorMapper
 */
package unnamed;

public class ErrorMapper {

    public ErrorMapper(int p0) {
    }

    protected ErrorMapper() {
    }
}
