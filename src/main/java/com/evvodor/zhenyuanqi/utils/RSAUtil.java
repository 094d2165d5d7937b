/*
 * Encrypts data with the app's built-in RSA public key and returns the ciphertext as one Base64
 * string, splitting input longer than one RSA block into chunks. The key is decoded and parsed
 * again on every call.
 */
package com.evvodor.zhenyuanqi.utils;

import com.evvodor.zhenyuanqi.Constants;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密: Constants.PUBLIC_KEY (X.509, Base64), RSA/ECB/PKCS1Padding, 按块加密后 Base64
 */
public class RSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 用公钥加密, 返回 Base64 串; 出错时返回空串
     */
    public static String encryptByPublicKeyGetString(byte[] data) {
        try {
            // Whitespace is stripped first, so a key written with line breaks still decodes.
            byte[] keyBytes = java.util.Base64.getDecoder().decode(Constants.PUBLIC_KEY.replaceAll("\\s", ""));
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5: 每块最多 模长 - 11 字节 (1024 位密钥为 117)
            int block = (((java.security.interfaces.RSAPublicKey) key).getModulus().bitLength() + 7) / 8 - 11;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each chunk is encrypted separately and the outputs are appended. With a 2048-bit
            // key, 300 bytes split into 245 and 55 and yield two 256-byte blocks, which is 512
            // bytes before Base64.
            for (int off = 0; off < data.length; off += block) {
                out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
            }
            return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            LogUtil.e("RSAUtil", e.getMessage());
            return "";
        }
    }
}
