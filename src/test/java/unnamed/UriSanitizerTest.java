/*
 * Which links the app opens itself (its own scheme's known screens, its site's app paths over https on
 * the default port, no user info) and which outside links it hands on (https, tel, mailto, geo only).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriSanitizerTest {
    @Test
    public void internalLinks() {
        assertEquals("vendorapp://cart", String.valueOf(UriSanitizer.resolveInternalUri(" vendorapp://cart ")));
        assertNull(UriSanitizer.resolveInternalUri("vendorapp://settings-export"));
        assertEquals("https://www.shop.example/ads/12", String.valueOf(UriSanitizer.resolveInternalUri("http://WWW.Shop.example/ads/12")));
        assertNull(UriSanitizer.resolveInternalUri("https://shop.example/admin/"));
        assertNull(UriSanitizer.resolveInternalUri("https://shop.example:8443/ads/1"));
        assertNull(UriSanitizer.resolveInternalUri("https://user@shop.example/ads/1"));
        assertNull(UriSanitizer.resolveInternalUri("https://shop.example.evil.test/ads/1"));
        assertNull(UriSanitizer.resolveInternalUri(null));
    }

    @Test
    public void outsideLinks() {
        assertNotNull(UriSanitizer.sanitizeUri("TEL:0210000"));
        assertNotNull(UriSanitizer.sanitizeUri("mailto:a@b.test"));
        assertNotNull(UriSanitizer.sanitizeUri("https://b.test/x"));
        assertNull(UriSanitizer.sanitizeUri("http://b.test/x"));
        assertNull(UriSanitizer.sanitizeUri("javascript:alert(1)"));
        assertNull(UriSanitizer.sanitizeUri("intent://x#Intent;end"));
    }
}
