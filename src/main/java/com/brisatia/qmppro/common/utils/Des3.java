package com.brisatia.qmppro.common.utils;

import android.util.Base64;

import com.brisatia.qmppro.common.data.AppSettings;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Triple DES (DESede, ECB mode, PKCS5 padding) of the server's encrypt_data replies. The key is the
 * setting des3.key.
 */
public class Des3 {
    private Des3() {
    }

    /**
     * @param encoded Base64 of the encrypted bytes
     * @return the plain UTF-8 text
     */
    public static String ees3DecodeECB(String encoded) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(AppSettings.get("des3.key").getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(spec));
        byte[] plain = cipher.doFinal(Base64.decode(encoded, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
