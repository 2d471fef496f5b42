/*
 * Extends qc0 with a single no-argument onRefresh callback method.
 */
package unnamed;

public interface RefreshCallback extends qc0 {
   void onRefresh();
}
