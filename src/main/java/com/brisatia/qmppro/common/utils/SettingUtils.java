package com.brisatia.qmppro.common.utils;

import java.lang.reflect.Array;

public class SettingUtils {
    /**
     * Returns a new array one longer, with object at position; e.g. [a,b,c] with x at 1 gives
     * [a,x,b,c]. position must be 0..length; the new array keeps the element type of the given
     * array.
     */
    public static <T> T[] arrayInsert(T[] array, T object, int position) {
        int length = array.length;
        T[] newArray = (T[]) Array.newInstance(array.getClass().getComponentType(), length + 1);
        System.arraycopy(array, 0, newArray, 0, position);
        newArray[position] = object;
        System.arraycopy(array, position, newArray, position + 1, length - position);
        return newArray;
    }
}
