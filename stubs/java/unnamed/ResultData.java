/*
 * GEN stand-in for ResultData
 */
package unnamed;

public class ResultData {

}
