/*
 * Installs a downloaded update APK through the system installer and reports the outcome to
 * UpdateManager. On SDK 26 and later it first makes sure the app may install packages, sending the
 * user to the unknown-sources settings page if not. startInstall then opens the installer on the
 * APK for the version in the intent, and onActivityResult continues after either screen. Every
 * exit path finishes the activity, and results are posted only while UpdateManager.state equals
 * CheckingState.INSTANCE.
 */
package ir.syromex.app.feature.startup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

import unnamed.CheckingState;
import unnamed.ErrorState;
import unnamed.InstallError;
import unnamed.ObjectUtils;
import unnamed.ReadyState;
import unnamed.UpdateManager;

public final class UpdateInstallerActivity extends Activity {

    private static final int REQ_UNKNOWN_SOURCES = 1;
    private static final int REQ_INSTALL = 2;

    /**
     * True while a settings or installer screen launched from here is open. It is saved under
     * "waiting" so that a recreated activity does not launch that screen again.
     */
    public boolean awaitingInstall;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        awaitingInstall = savedInstanceState != null && savedInstanceState.getBoolean("waiting");
        if (awaitingInstall) {
            return;
        }
        // canRequestPackageInstalls exists from SDK 26, and below that the check is skipped and
        // the install starts directly.
        if (Build.VERSION.SDK_INT >= 26 && !getPackageManager().canRequestPackageInstalls()) {
            try {
                startActivityForResult(
                        new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                Uri.fromParts("package", getPackageName(), null)),
                        REQ_UNKNOWN_SOURCES);
                awaitingInstall = true;
            } catch (Throwable t) {
                String message = InstallError.INSTALL_UNAVAILABLE.getDisplayMessage();
                if (ObjectUtils.areEqual(UpdateManager.state, CheckingState.INSTANCE)) {
                    UpdateManager.pendingRequest(new ReadyState(message, false));
                }
                finish();
            }
        } else {
            startInstall();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("waiting", awaitingInstall);
        super.onSaveInstanceState(outState);
    }

    public final void startInstall() {
        // A missing extra gives version 0, which is passed to getApkFile unchanged.
        int version = getIntent().getIntExtra("version", 0);
        File apk = UpdateManager.getApkFile(this, version);
        if (!apk.isFile()) {
            if (ObjectUtils.areEqual(UpdateManager.state, CheckingState.INSTANCE)) {
                UpdateManager.pendingRequest(new ErrorState(InstallError.APK_MISSING));
            }
            finish();
            return;
        }
        try {
            // The authority must match the provider declared for the app; otherwise getUriForFile
            // throws and the catch reports INSTALL_UNAVAILABLE.
            Uri uri = FileProvider.getUriForFile(this,
                    getPackageName() + ".fileprovider", apk);
            // The read grant lets the installer open the content URI, and EXTRA_RETURN_RESULT
            // makes it deliver a result back under REQ_INSTALL.
            Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putExtra(Intent.EXTRA_RETURN_RESULT, true);
            startActivityForResult(install, REQ_INSTALL);
            awaitingInstall = true;
        } catch (Throwable t) {
            String message = InstallError.INSTALL_UNAVAILABLE.getDisplayMessage();
            if (ObjectUtils.areEqual(UpdateManager.state, CheckingState.INSTANCE)) {
                UpdateManager.pendingRequest(new ReadyState(message, false));
            }
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared first so that a later save does not record a wait that has already ended.
        awaitingInstall = false;
        if (requestCode == REQ_UNKNOWN_SOURCES) {
            // Checked again because the user may leave settings without granting permission.
            if (Build.VERSION.SDK_INT >= 26 && !getPackageManager().canRequestPackageInstalls()) {
                String message = InstallError.INSTALL_PERMISSION.getDisplayMessage();
                if (ObjectUtils.areEqual(UpdateManager.state, CheckingState.INSTANCE)) {
                    UpdateManager.pendingRequest(new ReadyState(message, false));
                }
                finish();
            } else {
                startInstall();
            }
        } else if (requestCode == REQ_INSTALL) {
            // The status falls back to 0 without data. For example, status -3 gives the
            // INSTALL_FAILED text plus " (-3)", 0 adds no suffix, and -7 maps to
            // INSTALL_INCOMPATIBLE.
            int status = data != null
                    ? data.getIntExtra("android.intent.extra.INSTALL_RESULT", 0) : 0;
            String message;
            if (resultCode == RESULT_OK) {
                message = "نصب پایان یافت.";
            } else if (status == -7) {
                message = InstallError.INSTALL_INCOMPATIBLE.getDisplayMessage();
            } else {
                message = status == 0
                        ? InstallError.INSTALL_FAILED.getDisplayMessage()
                        : InstallError.INSTALL_FAILED.getDisplayMessage() + " (" + status + ")";
            }
            if (ObjectUtils.areEqual(UpdateManager.state, CheckingState.INSTANCE)) {
                UpdateManager.pendingRequest(new ReadyState(message, false));
            }
            finish();
        }
    }
}
