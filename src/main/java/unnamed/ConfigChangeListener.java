/*
 * Calls host.controller.notifyChanged for kind 0 with a Configuration, or for any other kind with
 * an Intent. The value is only cast, so a non-null value of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigChangeListener implements ResultCallback2 {
   public final int kind;
   public final AppHost host;

   public ConfigChangeListener(AppHost host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      AppHost host = this.host;
      switch (kind) {
         case 0: {
            Configuration configuration = (Configuration)value;
            host.controller.notifyChanged();
            return;
         }
         default: {
            Intent intent = (Intent)value;
            host.controller.notifyChanged();
            return;
         }
      }
   }
}
