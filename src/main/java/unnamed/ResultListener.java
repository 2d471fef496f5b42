/*
 * Single-method callback that receives an AdPreviewHelper through onResult.
 */
package unnamed;

public interface ResultListener {
   void onResult(AdPreviewHelper helper);
}
