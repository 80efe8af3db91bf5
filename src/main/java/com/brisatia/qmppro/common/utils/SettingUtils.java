package com.brisatia.qmppro.common.utils;

import java.lang.reflect.Array;

public class SettingUtils {
    /**
     * Returns a new array one longer, with object at position; e.g. [a,b,c] with x at 1 gives
     * [a,x,b,c]. position must be 0..length, and object must be non-null because its runtime class
     * sets the new array's element type.
     */
    public static <T> T[] arrayInsert(T[] array, T object, int position) {
        int length = array.length;
        T[] newArray = (T[]) Array.newInstance(object.getClass(), length + 1);
        System.arraycopy(array, 0, newArray, 0, position);
        newArray[position] = object;
        System.arraycopy(array, position, newArray, position + 1, length - position);
        return newArray;
    }
}
