/*
 * GEN stand-in for ResultEvent
 */
package unnamed;

public class ResultEvent {

}
