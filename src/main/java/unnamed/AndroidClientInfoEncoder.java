/*
 * Encoder for a client-info value: it writes the constant ANDROID_FIREBASE under clientType and
 * then the info's a field under androidClientInfo.
 */
package unnamed;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements zi1 {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();

    public static final ql0 clientTypeKey = ql0.a("clientType");

    public static final ql0 androidClientInfoKey = ql0.a("androidClientInfo");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        nx clientInfo = (nx) obj;
        aj1 dataEncoder = (aj1) obj2;
        al info = (al) clientInfo;
        // Throws NullPointerException for a null value before anything is written.
        info.getClass();
        dataEncoder.a(clientTypeKey, mx.ANDROID_FIREBASE);
        dataEncoder.a(androidClientInfoKey, info.a);
    }
}
