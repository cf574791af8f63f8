/*
 * Implements the RC4 stream cipher: initState runs key scheduling over a 256-byte permutation, and
 * nextKeyByte moves the two indices to emit one keystream byte. The static helpers build a fresh
 * cipher on each call, so no state carries over between calls. They XOR the data with the
 * keystream, which makes encryption and decryption the same operation. packKey builds a key from a
 * decoded string, a separator and a suffix.
 */
package com.xiaomi.push.service;

public final class Rc4Cipher {
    public int keyIndex = 0;
    public byte[] state = new byte[256];
    public int streamIndex = 0;

    public final void initState(byte[] key) {
        int length = key.length;
        for (int i = 0; i < 256; i++) {
            this.state[i] = (byte) i;
        }
        this.keyIndex = 0;
        // streamIndex walks the state during key scheduling and ends at 256
        for (this.streamIndex = 0; this.streamIndex < 256; this.streamIndex++) {
            int i2 = this.streamIndex;
            // An empty key makes i2 % length throw ArithmeticException.
            this.keyIndex = (this.keyIndex + (this.state[i2] & 255) + (key[i2 % length] & 255)) % 256;
            byte tmp = this.state[i2];
            this.state[i2] = this.state[this.keyIndex];
            this.state[this.keyIndex] = tmp;
        }
    }

    public final byte nextKeyByte() {
        this.streamIndex = (this.streamIndex + 1) % 256;
        this.keyIndex = (this.keyIndex + (this.state[this.streamIndex] & 255)) % 256;
        byte tmp = this.state[this.streamIndex];
        this.state[this.streamIndex] = this.state[this.keyIndex];
        this.state[this.keyIndex] = tmp;
        // The output byte is the permutation entry at the sum of the two just-swapped entries,
        // taken mod 256.
        return this.state[((this.state[this.streamIndex] & 255) + (this.state[this.keyIndex] & 255)) % 256];
    }

    public static byte[] process(byte[] key, byte[] data) {
        byte[] result = new byte[data.length];
        Rc4Cipher rc4Cipher = new Rc4Cipher();
        rc4Cipher.initState(key);
        // Key scheduling leaves streamIndex at 256, so both indices are reset before the keystream
        // phase. The first nextKeyByte then works on index 1.
        rc4Cipher.keyIndex = 0;
        rc4Cipher.streamIndex = 0;
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ rc4Cipher.nextKeyByte());
        }
        return result;
    }

    public static byte[] processRange(byte[] key, byte[] data, int start, int length) {
        if (start < 0 || start > data.length || start + length > data.length) {
            throw new IllegalArgumentException("start = " + start + " len = " + length);
        }
        Rc4Cipher rc4Cipher = new Rc4Cipher();
        rc4Cipher.initState(key);
        rc4Cipher.keyIndex = 0;
        rc4Cipher.streamIndex = 0;
        for (int i3 = 0; i3 < length; i3++) {
            // Works in place: the caller's array is changed and returned. Bytes outside start to
            // start+length stay as they were.
            data[start + i3] = (byte) (data[start + i3] ^ rc4Cipher.nextKeyByte());
        }
        return data;
    }

    public static byte[] packKey(String encodedKey, String suffix) {
        byte[] prefix = com.xiaomi.push.KeyDecoder.decode(encodedKey);
        byte[] bytes = suffix.getBytes();
        // The length is prefix + 1 + suffix. For example, a 4-byte prefix and suffix "ab" give 7
        // bytes: four key bytes, '_', 'a' and 'b'.
        byte[] packed = new byte[(prefix.length + 1 + bytes.length)];
        for (int i = 0; i < prefix.length; i++) {
            packed[i] = prefix[i];
        }
        // '_' separates the decoded key from the suffix
        packed[prefix.length] = 95;
        for (int i2 = 0; i2 < bytes.length; i2++) {
            packed[prefix.length + 1 + i2] = bytes[i2];
        }
        return packed;
    }
}
