/*
 * Keeps the login session: the access and refresh tokens and the stored user, each encrypted with
 * AES-GCM under a key of the Android keystore before it goes into the session preferences, plus the
 * device id sent with every request (derived once, then kept under "id"). A refresh is stored only
 * if the refresh token it used is still the stored one, so two refreshes cannot interleave. Where
 * the platform keystore is missing, the AES key is generated once and kept in the app's private
 * preferences instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecureSessionStore extends UserPreferences implements AppSettings {
    private static final String KEY_ALIAS = "syromex_session_key";
    private static final String FALLBACK_KEY = "session_key";
    private static final int IV_LENGTH = 12;

    public final Context context;
    public final SharedPreferences preferences;
    private final SharedPreferences keyPreferences;
    /** The device id, computed on first use. */
    public final LazyValue sessionLazy;
    public final LazyValue deviceId;

    public SecureSessionStore(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("secure_session", Context.MODE_PRIVATE);
        this.keyPreferences = this.context.getSharedPreferences("secure_session_key", Context.MODE_PRIVATE);
        this.sessionLazy = new LazyValue(new TaskRunner(24, this));
        this.deviceId = this.sessionLazy;
    }

    // ---- key ----

    private synchronized SecretKey key() throws Exception {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias(KEY_ALIAS)) {
                return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build());
            return generator.generateKey();
        } catch (java.security.KeyStoreException | java.security.NoSuchProviderException missingKeystore) {
            String stored = keyPreferences.getString(FALLBACK_KEY, null);
            byte[] raw;
            if (stored == null) {
                raw = new byte[32];
                new SecureRandom().nextBytes(raw);
                keyPreferences.edit().putString(FALLBACK_KEY, Base64.encodeToString(raw, Base64.NO_WRAP)).commit();
            } else {
                raw = Base64.decode(stored, Base64.NO_WRAP);
            }
            return new SecretKeySpec(raw, "AES");
        }
    }

    /** True when the session key lives in the Android keystore (not in the fallback preference). */
    public boolean isSecureStorage() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            key();
            return keyStore.containsAlias(KEY_ALIAS);
        } catch (Exception e) {
            return false;
        }
    }

    /** Same as isLoggedIn. */
    public boolean isSignedIn() {
        return isLoggedIn();
    }

    private String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key());
        byte[] iv = cipher.getIV();
        byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** The stored value of the key, or null when absent or no longer readable. */
    @Override
    public synchronized String decrypt(String key) {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception unreadable) {
            return null;
        }
    }

    private boolean write(SharedPreferences.Editor editor, String key, String value) throws Exception {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, encrypt(value));
        }
        return true;
    }

    // ---- reading ----

    public String getToken(String key) {
        return decrypt(key);
    }

    public String getString(String key) {
        return decrypt(key);
    }

    public String get(String key) {
        return decrypt(key);
    }

    public String getAccessToken() {
        return decrypt("access");
    }

    /** Logged in while a non-blank access token and refresh token are stored. */
    public boolean isLoggedIn() {
        String access = decrypt("access");
        String refresh = decrypt("refresh");
        return access != null && !access.isBlank() && refresh != null && !refresh.isBlank();
    }

    /** Requests are sent authenticated while a session exists. */
    public boolean useCache() {
        return isLoggedIn();
    }

    // The session check under the names other callers use: a signed-in user has a session, is
    // treated as online (else sent to login), gets authenticated ad requests, deep links, push
    // registration and pushed notifications.
    @Override
    public boolean hasSession() { return isLoggedIn(); }
    public boolean isOnline() { return isLoggedIn(); }
    public boolean isAdsEnabled() { return isLoggedIn(); }
    public boolean canOpenDeepLinks() { return isLoggedIn(); }
    public boolean isEnabled() { return isLoggedIn(); }
    /** The session as the start-up routing reads it: whether someone is signed in. */
    public boolean read() { return isLoggedIn(); }

    /** True when neither tokens nor a user are stored (nothing left to clear). */
    public boolean isCleared() {
        return !preferences.contains("access") && !preferences.contains("refresh") && !preferences.contains("user");
    }
    public boolean isEmpty() { return isCleared(); }

    // ---- writing ----

    public synchronized boolean saveSession(String access, String refresh, String user) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            write(editor, "access", access);
            write(editor, "refresh", refresh);
            write(editor, "user", user);
            return editor.commit();
        } catch (Exception failed) {
            return false;
        }
    }

    public boolean saveTokens(String access, String refresh, String user) {
        return saveSession(access, refresh, user);
    }

    public synchronized boolean saveUser(String user) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            write(editor, "user", user);
            return editor.commit();
        } catch (Exception failed) {
            return false;
        }
    }

    /** Stores the new tokens only if usedRefresh is still the stored refresh token. */
    public synchronized boolean refreshSession(String usedRefresh, String access, String refresh) {
        String current = decrypt("refresh");
        if (current == null || !current.equals(usedRefresh)) {
            return false;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            write(editor, "access", access);
            write(editor, "refresh", refresh);
            return editor.commit();
        } catch (Exception failed) {
            return false;
        }
    }

    /** Removes the tokens and the user (the device id stays); true when the change was written. */
    public synchronized boolean clearAll() {
        return preferences.edit().remove("access").remove("refresh").remove("user").commit();
    }

    public boolean clearSession() {
        return clearAll();
    }
    public boolean clear() { return clearAll(); }
    public boolean reset() { return clearAll(); }

    /** Deletes the encryption key, so whatever is still stored can no longer be read. */
    public synchronized void clearSessionKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(KEY_ALIAS);
        } catch (Exception missingKeystore) {
            keyPreferences.edit().remove(FALLBACK_KEY).commit();
        }
        preferences.edit().remove("access").remove("refresh").remove("user").apply();
    }

    public String getStoredValue(String key) {
        return get(key);
    }

    public boolean getHasSession() {
        return hasSession();
    }
}
