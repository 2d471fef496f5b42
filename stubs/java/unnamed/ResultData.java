/*
 * Plain stand-in: replaces Firebase installations PersistedInstallationEntry result (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ResultData {

}
