/*
 * GEN stand-in for ConfigSource
 */
package unnamed;

public class ConfigSource {

}
