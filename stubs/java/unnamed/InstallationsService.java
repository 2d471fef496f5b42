/*
 * GEN stand-in for InstallationsService
 */
package unnamed;

public class InstallationsService {
    public Object store;
}
