/*
 * The transformation that hides a password or code field's characters.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;

public final class TransformationMethodHolder {
    public static final TransformationMethod PASSWORD_METHOD = PasswordTransformationMethod.getInstance();

    private TransformationMethodHolder() {
    }
}
