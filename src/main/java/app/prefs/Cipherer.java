package app.prefs;

import android.text.TextUtils;

import com.inverce.mod.core.Log;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Cipherer {

    private SecretKeySpec key;
    private IvParameterSpec iv;

    private Cipher cipher;

    public Cipherer() {
        key = new SecretKeySpec("AES_KEY_16_CHARS".getBytes(), "AES");
        iv = new IvParameterSpec("fedcba9876543210".getBytes());
        try {
            cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            Log.ex(e);
        } catch (NoSuchPaddingException e) {
            Log.ex(e);
        }
    }

    private String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            int value = b & 0xFF;
            if (value < 0x10) {
                hex.append("0"); // append padding if single digit
            }
            hex.append(Integer.toHexString(value));
        }
        return hex.toString();
    }

    private byte[] fromHex(String hexString) {
        if (hexString == null)
            return null;
        if (hexString.length() < 2)
            return null;
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] =
                    (byte) Integer.parseInt(hexString.substring(2 * i, 2 * i + 2),
                            16);
        }
        return bytes;
    }

    private static String padToBlock(String input) {
        int toPad = 16 - (input.length() % 16);
        StringBuilder builder = new StringBuilder(input);
        for (int i = 0; i < toPad; i++) {
            builder.append('\u0000');
        }
        return builder.toString();
    }

    public String decrypt(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        byte[] encrypted;

        try {
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            encrypted = cipher.doFinal(fromHex(text));
        } catch (Exception e) {
            Log.ex("Cipherer", e);
            return "";
        }
        return new String(encrypted).replaceAll(String.valueOf('\u0000'), "");
    }

    public String encrypt(String text) {
        byte[] encrypted;

        if (TextUtils.isEmpty(text)) {
            return "";
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            encrypted = cipher.doFinal(padToBlock(text).getBytes());
        } catch (Exception e) {
            Log.ex("Cipherer", e);
            return "";
        }
        return toHex(encrypted);
    }

}
