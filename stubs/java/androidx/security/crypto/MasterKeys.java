// Stand-in for androidx.security:security-crypto MasterKeys: there is no AndroidKeyStore here, so no key is
// generated; getOrCreate only hands back the spec's alias, which EncryptedSharedPreferences accepts.
package androidx.security.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class MasterKeys {
    private static final String MASTER_KEY_ALIAS = "master_key_aes256_gcm";

    /** AES-256-GCM key spec, as the callers pass it to getOrCreate. */
    public static final KeyGenParameterSpec AES256_GCM_SPEC = new KeyGenParameterSpec.Builder(
            MASTER_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    private MasterKeys() {
    }

    /** Returns the alias of the key described by the spec. */
    public static String getOrCreate(KeyGenParameterSpec keyGenParameterSpec) {
        // No spec checks here; the library rejects specs that are not 256-bit AES-GCM with an
        // IllegalArgumentException.
        return keyGenParameterSpec.getKeystoreAlias();
    }
}
