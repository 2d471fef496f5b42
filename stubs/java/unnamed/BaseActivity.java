/*
 * GEN stand-in for BaseActivity
 */
package unnamed;

public class BaseActivity {

}
