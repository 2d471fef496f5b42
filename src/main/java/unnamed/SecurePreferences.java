/*
 * Keeps string values in a private SharedPreferences file, encrypted with an AES-GCM key held in
 * the Android keystore. Stored strings have the form "enc-v1:" plus the Base64 IV, a dot and the
 * Base64 ciphertext; encrypt builds this form and getString splits and decrypts it. The keystore
 * and the key are loaded lazily, cached in volatile fields and created under one shared lock.
 * Every step that can throw is caught and turned into null or false, so callers see an empty
 * string, a skipped write or false instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyStore;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class SecurePreferences {
    public final SharedPreferences prefs;
    /**
     * Guards creation of both keyStore and secretKey; getSecretKey calls getKeyStore while already
     * holding it, which Java monitors allow because they are reentrant.
     */
    public final Object lock;
    public volatile KeyStore keyStore;
    public volatile SecretKey secretKey;

    public SecurePreferences(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getApplicationContext().getSharedPreferences(name, 0);
        this.lock = new Object();
    }

    /**
     * Returns "" for a missing key, an unsupported stored type, a value that fails to decrypt, or
     * a plain value that could not be rewritten encrypted.
     */
    public static String getString(SecurePreferences securePrefs, String key) {
        SharedPreferences prefs = securePrefs.prefs;
        Object stored;
        try {
            // Reading through getAll lets a key stored as a number or boolean be read too, where
            // SharedPreferences.getString would throw ClassCastException.
            stored = prefs.getAll().get(key);
        } catch (Throwable e) {
            stored = new Failure(e);
        }
        if (stored instanceof Failure) {
            stored = null;
        }
        String result = "";
        if (stored != null) {
            String raw;
            if (stored instanceof String) {
                raw = (String) stored;
            } else {
                if (!(stored instanceof Number) && !(stored instanceof Boolean)) {
                    return result;
                }
                raw = stored.toString();
            }
            if (StringMatchUtils.startsWith(raw, "enc-v1:", false)) {
                String payload = StringUtils.removePrefix(raw, "enc-v1:");
                Object decrypted;
                try {
                    // Limit 2 splits only at the first dot; anything other than two parts is
                    // treated as unreadable.
                    List parts = StringUtils.split(payload, new char[]{'.'}, 2);
                    if (parts.size() == 2) {
                        // Without a key, for example when the keystore cannot be loaded, the value
                        // stays unreadable and the result stays "".
                        SecretKey secret = securePrefs.getSecretKey();
                        if (secret != null) {
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // Mode 2 is Cipher.DECRYPT_MODE, the first part is the IV, and 128 is
                            // the GCM tag length in bits; Base64 flag 2 is NO_WRAP, matching
                            // encrypt.
                            cipher.init(2, secret, new GCMParameterSpec(128, Base64.decode((String) parts.get(0), 2)));
                            // doFinal throws if the GCM tag does not verify, for instance under a
                            // different key, and the catch below turns that into "".
                            byte[] bytes = cipher.doFinal(Base64.decode((String) parts.get(1), 2));
                            Charset charset = vv.a;
                            decrypted = new String(bytes, charset);
                        } else {
                            decrypted = null;
                        }
                    } else {
                        decrypted = null;
                    }
                } catch (Throwable e) {
                    decrypted = new Failure(e);
                }
                String text = (String) (!(decrypted instanceof Failure) ? decrypted : null);
                if (text != null) {
                    result = text;
                }
            } else if (!securePrefs.putEncryptedCommit(key, raw)) {
                // A plain value that cannot be re-encrypted is dropped
                try {
                    prefs.edit().remove(key).commit();
                } catch (Throwable e) {}
            } else {
                // The value was stored in plain form and has just been rewritten encrypted, so
                // this call returns it as read while later calls take the decrypt path.
                result = raw;
            }
        }
        return result;
    }

    // The name the push and draft code read a value under; the same as getString.
    public static String getDecryptedString(SecurePreferences securePrefs, String key) {
        return getString(securePrefs, key);
    }

    /**
     * Uses apply, so the write is asynchronous and no outcome is reported. A null value removes
     * the key, and a failed encryption leaves the old entry untouched.
     */
    public final void putEncryptedApply(String key, String value) {
        SharedPreferences prefs = this.prefs;
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            String encrypted = this.encrypt(value);
            if (encrypted == null) {
                return;
            }

            prefs.edit().putString(key, "enc-v1:".concat(encrypted)).apply();
        }

    }

    /** The name draft stores write through (see putEncryptedApply). */
    public final void putString(String key, String value) {
        putEncryptedApply(key, value);
    }

    /**
     * Removes the key with a synchronous commit, catching any exception thrown by the editor.
     */
    public final void removeValue(String key) {
        Object result;
        try {
            result = this.prefs.edit().remove(key).commit();
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Boolean removed = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /**
     * A failed load is not cached, so the next call tries again; the second read inside the lock
     * stops two threads from both loading and storing a keystore.
     */
    public final KeyStore getKeyStore() {
        KeyStore cached = this.keyStore;
        if (cached != null) {
            return cached;
        }
        KeyStore store;
        synchronized (this.lock) {
            store = this.keyStore;
            if (store == null) {
                store = null;
                Object loaded;
                try {
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    loaded = instance;
                    // load(null) must run before an AndroidKeyStore instance can be used.
                    instance.load(null);
                } catch (Throwable e) {
                    loaded = new Failure(e);
                }
                KeyStore candidate = (KeyStore) (loaded instanceof Failure ? null : loaded);
                if (candidate != null) {
                    this.keyStore = candidate;
                    store = candidate;
                }
            }
        }
        return store;
    }

    public final SecretKey getSecretKey() {
        SecretKey cached = this.secretKey;
        if (cached != null) {
            return cached;
        }
        SecretKey secret;
        synchronized (this.lock) {
            secret = this.secretKey;
            if (secret == null) {
                KeyStore store = this.getKeyStore();
                secret = null;
                if (store != null) {
                    Object loaded;
                    try {
                        // The alias is shared with the generator below, so a key generated once is
                        // found here on later runs.
                        Key entry = store.getKey("syromex_general_secure_prefs_aes_v1", null);
                        if (entry instanceof SecretKey) {
                            loaded = (SecretKey) entry;
                        } else {
                            loaded = null;
                        }
                    } catch (Throwable e) {
                        loaded = new Failure(e);
                    }
                    secret = (SecretKey) (loaded instanceof Failure ? null : loaded);
                    if (secret == null) {
                        Object generated;
                        try {
                            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT; GCM with no padding
                            // matches the cipher string used in encrypt and getString.
                            generator.init(new KeyGenParameterSpec.Builder("syromex_general_secure_prefs_aes_v1", 3)
                                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
                            generated = generator.generateKey();
                        } catch (Throwable e) {
                            generated = new Failure(e);
                        }
                        secret = (SecretKey) (generated instanceof Failure ? null : generated);
                    }
                    if (secret != null) {
                        this.secretKey = secret;
                    } else {
                        secret = null;
                    }
                }
            }
        }
        return secret;
    }

    /**
     * Works like putEncryptedApply but commits synchronously and reports the outcome. It returns
     * true only when the commit returns true, and false when encryption fails, the commit fails or
     * it throws.
     */
    public final boolean putEncryptedCommit(String key, String value) {
        SharedPreferences prefs = this.prefs;
        if (value == null) {
            Object result;
            try {
                result = prefs.edit().remove(key).commit();
            } catch (Throwable e) {
                result = new Failure(e);
            }
            return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
        }
        String encrypted = this.encrypt(value);
        if (encrypted == null) {
            return false;
        }
        Object result;
        try {
            result = prefs.edit().putString(key, "enc-v1:".concat(encrypted)).commit();
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    public final String encrypt(String value) {
        Object result;
        try {
            SecretKey secret = this.getSecretKey();
            if (secret == null) {
                result = null;
            } else {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is ENCRYPT_MODE; no IV is passed, so the cipher picks a fresh one on each
                // call and getIV reads it back to store beside the ciphertext.
                cipher.init(1, secret);
                String iv = Base64.encodeToString(cipher.getIV(), 2);
                byte[] bytes = value.getBytes(vv.a);
                result = iv + "." + Base64.encodeToString(cipher.doFinal(bytes), 2);
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }

        // Any failure, including a missing key, yields null, which both put methods treat as a
        // reason not to write.
        return (String) (!(result instanceof Failure) ? result : null);
    }

    public final void remove(String key) {
        removeValue(key);
    }
}
