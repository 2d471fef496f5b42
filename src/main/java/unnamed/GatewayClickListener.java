/*
 * Closes the dialog, then checks the tapped position against the gateway list before starting a
 * charge with the stored amount.
 */
package unnamed;

import android.content.DialogInterface;

import ir.syromex.app.MainActivity;

import java.util.List;

/** The gateway chooser of a wallet charge: starts the charge of amount through the picked gateway. */
public final class GatewayClickListener implements DialogInterface.OnClickListener {
    public final List gateways;
    public final MainActivity activity;
    public final long amount;

    public GatewayClickListener(List gateways, MainActivity activity, long amount) {
        this.gateways = gateways;
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog's buttons report negative values, so only a position inside gateways starts a
        // charge; anything else returns after the dialog closes. Each element is cast to String,
        // so the list must hold gateway names.
        if (which < 0 || which >= gateways.size()) {
            return;
        }
        SyromexUtilKt.startWalletCharge(activity, amount, (String) gateways.get(which));
    }
}
