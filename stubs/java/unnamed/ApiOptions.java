/*
 * Plain stand-in: replaces GMS Api.ApiOptions (NoOptions) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ApiOptions {

}
