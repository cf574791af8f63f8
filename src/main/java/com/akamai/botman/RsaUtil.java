/*
 * RSA encryption helpers: loadPublicKey parses a Base64-encoded X.509 public key that is embedded
 * in the code, and encrypt applies RSA with PKCS#1 v1.5 padding under a given key. Every checked
 * crypto failure is wrapped in RsaException, so callers deal with a single exception type.
 */
package com.akamai.botman;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA encryption utilities
 */
public final class RsaUtil {

  public static RSAPublicKey loadPublicKey() throws RsaException {
    try {
      byte[] keyData = Base64.decode(
          "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC4sA7vA7N/t1SRBS8tugM2X4bByl0jaCZLqxPOql+q" +
              "Z3sP4UFayqJTvXjd7eTjMwg1T70PnmPWyh1hfQr4s12oSVphTKAjPiWmEBvcpnPPMjr5fGgv0w6+KM9D" +
              "LTxcktThPZAGoVcoyM/cTO/YsAMIxlmTzpXBaxddHRwi8S2NvwIDAQAB", Base64.DEFAULT);
      // X509EncodedKeySpec expects a DER SubjectPublicKeyInfo structure, so the decoded bytes must
      // be in that form for KeyFactory to accept them.
      X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyData);
      return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(keySpec);
    } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
      throw new RsaException(e);
    }
  }

  public static byte[] encrypt(byte[] plainText, RSAPublicKey publicKey) throws RsaException {
    try {
      Cipher cypher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
      cypher.init(Cipher.ENCRYPT_MODE, publicKey);
      // With PKCS#1 v1.5 padding the plaintext can be at most the modulus size in bytes minus 11.
      // Longer input fails in doFinal and reaches the caller as RsaException.
      return cypher.doFinal(plainText);
    } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException e) {
      throw new RsaException(e);
    }
  }

  public final static class RsaException extends Exception {
    public RsaException(Throwable cause) {
      super(cause);
    }
  }
}
