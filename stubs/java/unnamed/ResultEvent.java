/*
 * Plain stand-in: replaces Argument of activity context-available callback (appcompat init) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ResultEvent {

}
