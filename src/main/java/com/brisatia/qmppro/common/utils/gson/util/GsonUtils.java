package com.brisatia.qmppro.common.utils.gson.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * One shared Gson for beans and JSON text.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String beanToJson(Object bean) {
        return GSON.toJson(bean);
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T jsonToBean(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Puts the bean's JSON fields into map, under their serialized names: strings and numbers as
     * themselves, null fields left out, lists and objects as their JSON elements.
     */
    public static void beanToMap(Map<String, Object> map, Object bean) {
        JsonElement tree = GSON.toJsonTree(bean);
        if (!tree.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) tree).entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                map.put(entry.getKey(), primitive.isString() ? primitive.getAsString()
                        : primitive.isNumber() ? primitive.getAsNumber() : (Object) primitive.getAsBoolean());
            } else if (!value.isJsonNull()) {
                map.put(entry.getKey(), value);
            }
        }
    }
}
