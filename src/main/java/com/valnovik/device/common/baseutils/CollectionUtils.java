/*
 * Null-safe emptiness check for any Collection, where a null reference and a collection with no
 * elements both count as empty.
 */
package com.valnovik.device.common.baseutils;

import java.util.Collection;

/**
 * 集合相关工具类
 */
public class CollectionUtils {
    /**
     * 判断集合是否为空 或者 集合长度为空
     *
     * @return 集合为null或没有元素时返回true
     */
    public static boolean isNullOrEmpty(Collection collection) {
        if (null == collection || collection.isEmpty()) {
            return true;
        }
        return false;
    }
}
