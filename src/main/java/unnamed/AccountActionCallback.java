/*
 * Handles the result of a delete-account request (variant 0) or a password change (any other
 * variant). The result is ignored unless requestId is still current for that request type and the
 * activity is alive, so responses to older requests change nothing. On PageSuccess it closes the
 * dialog and signs out through finishWithMessage with a fixed Persian message. Any other result is
 * read as a PageError, whose message is shown as a toast. The button is re-enabled in both cases.
 */
package unnamed;

import android.widget.Button;

import ir.syromex.app.AccountActivity;

public final class AccountActionCallback implements Callback {
	public final int variant;
	public final AccountActivity activity;
	public final long requestId;
	public final Button button;
	public final ActivityContext dialog;

	public AccountActionCallback(final AccountActivity activity, final long requestId, final Button button, final ActivityContext dialog, final int variant) {
		this.variant = variant;
		this.activity = activity;
		this.requestId = requestId;
		this.button = button;
		this.dialog = dialog;
	}

	@Override
	public final Object invoke(final Object o) {
		UnitValue unit = UnitValue.INSTANCE;
		AsyncResult result = (AsyncResult) o;
		switch (this.variant) {
			case 0: {
				if (this.activity.deleteAccountRequests.isCurrent(this.requestId) && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
					this.button.setEnabled(true);
					if (result instanceof PageSuccess) {
						this.dialog.dismiss();
						AccountActivityHelper.finishWithMessage(this.activity, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u062d\u0633\u0627\u0628 \u062b\u0628\u062a \u0634\u062f.");
					} else {
						ActivityUtils.showToast(this.activity, ((PageError) result).message);
					}
				}
				return unit;
			}
			default: {
				if (this.activity.passwordChangeRequests.isCurrent(this.requestId) && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
					this.button.setEnabled(true);
					if (result instanceof PageSuccess) {
						this.dialog.dismiss();
						AccountActivityHelper.finishWithMessage(this.activity, "\u0631\u0645\u0632 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f\u061b \u0628\u0631\u0627\u06cc \u0627\u0645\u0646\u06cc\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f.");
					} else {
						ActivityUtils.showToast(this.activity, ((PageError) result).message);
					}
				}
				return unit;
			}
		}
	}
}
