/*
 * Computes the MD5 digest of a string and renders it as uppercase hexadecimal text. md5 creates
 * its own MessageDigest on each call, encodes the input with the platform default charset and
 * passes the 16 digest bytes to toHex, which makes 32 characters.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要计算。
 */
public final class Md5Util {

    /**
     * 全局数组
     */
    private final static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private Md5Util() {
    }

    /**
     * MessageDigest 对象
     */
    protected static MessageDigest digest = null;

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider is only reported on standard error; class loading still
            // completes.
            System.err.println(Md5Util.class.getName() + "初始化失败，MessageDigest不支撑MD5Util。");
        }
    }

    /**
     * 获取MD5值
     *
     * @param content 传进来的字符串
     * @return 返回加密后的MD5值，一般的是32位字符
     */
    public static String md5(String content) {
        String des = null;
        MessageDigest md;
        try {
            //实例化一个MD5
            md = MessageDigest.getInstance("MD5");
            //开始加密
            md.update(content.getBytes());
            byte[] array = md.digest();
            // Each byte becomes two characters, high nibble first; the byte 0xA7 gives 'A' from
            // 0xA0 >>> 4 = 10 and '7' from its low nibble.
            des = toHex(array);
        } catch (Exception e) {
            // Any failure, including a null content that throws on getBytes, yields an empty
            // string rather than null.
            des = "";
        }
        return des;
    }

    /**
     * 转换为16进制字符
     *
     * @param bytes 要转换的数组
     * @return 返回，拼装好的字符串
     */
    private static String toHex(byte[] bytes) {
        //声明字符串拼接类
        StringBuilder result = new StringBuilder(2 * bytes.length);
        //数组转换成16进制
        for (int i = 0; i < bytes.length; i++) {
            //往字符串拼接类中添加 转换后的加密字符串
            result.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]).append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return result.toString();
    }
}
