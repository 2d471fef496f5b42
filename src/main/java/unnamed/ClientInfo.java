/*
 * Holds an AndroidClientInfo under the fixed client type ANDROID_FIREBASE. Equality, hashing and
 * text form all depend on that info alone.
 */
package unnamed;

public final class ClientInfo extends AbstractClientInfo {
  public final AndroidClientInfo androidClientInfo;

  public ClientInfo(AndroidClientInfo androidClientInfo) {
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractClientInfo) {
      AbstractClientInfo that = (AbstractClientInfo) o;
      // The client-type check always holds, so the result rests on comparing androidClientInfo.
      return ClientType.ANDROID_FIREBASE.equals(ClientType.ANDROID_FIREBASE) && androidClientInfo.equals(((ClientInfo) that).androidClientInfo);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and XORs in the type's hash, then the info's hash, so equal instances
    // always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ClientType.ANDROID_FIREBASE.hashCode();
    h$ *= 1000003;
    h$ ^= androidClientInfo.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "ClientInfo{"
        + "clientType=" + ClientType.ANDROID_FIREBASE + ", "
        + "androidClientInfo=" + androidClientInfo
        + "}";
  }

}
