package com.evvodor.zhenyuanqi.utils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class RandomUtil {

    // 全局Random实例（普通随机）
    private static final Random RANDOM = new Random();

    // 全局SecureRandom实例（安全随机，适用于加密场景）
    private static SecureRandom secureRandom = null;

    static {
        // 初始化SecureRandom实例（尝试使用强随机数生成器）
        try {
            // getInstanceStrong throws NoSuchAlgorithmException when no strong algorithm is
            // configured; the default SecureRandom is used instead, so secureRandom is never null
            // after class loading.
            secureRandom = SecureRandom.getInstanceStrong();
        } catch (NoSuchAlgorithmException e) {
            secureRandom = new SecureRandom();
        }
    }


    /**
     * 生成一个非负的随机整数，范围在0（包含）到指定的上限（不包含）之间。
     *
     * @param bound 上限边界，表示生成的随机数的最大值（不包含该值本身），必须是正数
     * @return 生成的随机整数，范围为[0, bound)
     * @throws IllegalArgumentException 如果bound为负数或0，将抛出此异常
     */
    public static int getRandomInt(int bound) {
        // bound must be positive, or nextInt throws IllegalArgumentException; e.g. bound 10 gives
        // 0..9.
        return RANDOM.nextInt(bound);
    }

    /**
     * 在指定范围内生成随机整数（min到max之间，不包含max）
     * @param min 最小值（包含）
     * @param max 最大值（不包含）
     * @return 随机整数
     */
    public static int getRandomInt(int min, int max) {
        if (min >= max) {
            throw new IllegalArgumentException("min必须小于max");
        }
        // max - min must fit in an int, or the bound turns negative and nextInt throws; e.g. min
        // 5, max 10 gives 5 + [0,5), so 5..9.
        return min + RANDOM.nextInt(max - min);
    }


    /**
     * 生成一个随机的双精度浮点数。
     * 该方法使用Math.random()函数来生成一个介于0.0（包含）到1.0（不包含）之间的双精度浮点数。
     *
     * @return 一个随机的双精度浮点数，范围为[0.0, 1.0)。
     */
    public static double getRandomDouble() {
        // Math.random draws from its own generator, not from RANDOM.
        return Math.random();
    }

    /**
     * 随机生成true或false
     * @return 随机布尔值
     */
    public static boolean getRandomBoolean() {
        return RANDOM.nextBoolean();
    }

    /**
     * 生成安全的随机整数（适用于加密场景）
     * @param min 最小值（包含）
     * @param max 最大值（不包含）
     * @return 安全的随机整数
     */
    public static int getSecureRandomInt(int min, int max) {
        if (min >= max) {
            throw new IllegalArgumentException("min必须小于max");
        }
        return min + secureRandom.nextInt(max - min);
    }

    /**
     * 生成随机字符串（包含字母和数字）
     * @param length 字符串长度
     * @return 随机字符串
     */
    public static String getRandomString(int length) {
        String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each index is 0..61 over the 62 characters; length 0 or less returns an empty
            // string.
            int index = getRandomInt(characters.length());
            sb.append(characters.charAt(index));
        }
        return sb.toString();
    }
}
