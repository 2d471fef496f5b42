/*
 * GEN stand-in for KnownCertificates
 */
package unnamed;

public class KnownCertificates {
    public static Object[] CERTIFICATES;
    public static Null STRICT_LIST;
    public static Null TRUSTED_LIST;
}
