/*
 * Creates an AES-128 key and a 256-bit HmacSHA256 key, wraps each with the RSA public key from
 * RsaUtil, and keeps both the raw keys and their Base64 ciphertexts. The method is synchronized,
 * and once both raw keys exist it returns at once, so every later call, such as from KeyInitTask,
 * reuses the first keys.
 */
package com.akamai.botman;

import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import java.security.interfaces.RSAPublicKey;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class SensorKeyManager {

  public SecretKey aesKey = null;
  public SecretKey hmacKey = null;
  public String encryptedAesKey;
  public String encryptedHmacKey;
  public static final SensorKeyManager instance = new SensorKeyManager();

  public final synchronized void generateKeys() {
    try {
      // Only the raw keys are checked here, so if RSA wrapping threw on an earlier call, the
      // encrypted strings are not regenerated.
      if (this.aesKey != null && this.hmacKey != null) {
        return;
      }

      long startTime = SystemClock.uptimeMillis();
      Log.d("SensorDataBuilder", "Initializing keys");
      KeyGenerator localKeyGenerator = KeyGenerator.getInstance("AES");
      localKeyGenerator.init(128);
      this.aesKey = localKeyGenerator.generateKey();
      localKeyGenerator = KeyGenerator.getInstance("HmacSHA256");
      localKeyGenerator.init(256);
      this.hmacKey = localKeyGenerator.generateKey();

      SystemClock.uptimeMillis();
      // Both session keys are wrapped with the bundled RSA public key
      RSAPublicKey publicKey = RsaUtil.loadPublicKey();
      byte[] encryptedAesKeyBytes = RsaUtil.encrypt(this.aesKey.getEncoded(), publicKey);
      byte[] encryptedHmacKeyBytes = RsaUtil.encrypt(this.hmacKey.getEncoded(), publicKey);

      SystemClock.uptimeMillis();
      // Flag 2 is Base64.NO_WRAP, so the strings carry no line breaks.
      this.encryptedAesKey = Base64.encodeToString(encryptedAesKeyBytes, 2);
      this.encryptedHmacKey = Base64.encodeToString(encryptedHmacKeyBytes, 2);
      Log.d("SensorDataBuilder", "InitializeKeys-Time: " + (SystemClock.uptimeMillis() - startTime + "ms"));

    }
    catch (Exception e) { return; }
  }
}
