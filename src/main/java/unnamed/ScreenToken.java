/*
 * The screen a request was made for, as the request's callbacks keep it to check that the answer
 * still belongs to what shows (a route is one).
 */
package unnamed;

public interface ScreenToken {
}
