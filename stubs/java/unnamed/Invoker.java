/*
 * Plain stand-in: replaces profileinstaller DeviceProfileWriter (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.res.AssetManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Executor;

public class Invoker {
    public Object apkName;
    public Object curProfile;
    public Object desiredVersion;
    public boolean deviceSupportsAot;
    public ResultCallback5 diagnostics;
    public DexProfileData[] profile;
    public Object transcodedProfile;

    /**
     * Ignores every argument and sets no field, unlike DeviceProfileWriter, which keeps them and
     * picks the device's profile version.
     */
    public Invoker(AssetManager p0, Executor p1, ResultCallback5 p2, String p3, File p4) {
    }

    protected Invoker() {
    }

    public Object invoke(Object p0, Object p1, ResumableCall2 p2) {
        return null;
    }

    public FileInputStream openAsset(AssetManager p0, String p1) throws java.io.IOException {
        return null;
    }

    public void reportResult(int p0, FileNotFoundException p1) {
    }

    public void reportResult(int p0, IOException p1) {
    }

    public void reportResult(int p0, Object p1) {
    }

    public void reportResult(int p0, int p1) {
    }
}
