/*
 * Plain stand-in: replaces NotificationManagerCompat side channel service interface (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class BoundService {

}
