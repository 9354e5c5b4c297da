/*
 * Gives the app's label and looks up keys in channel_config.properties on the class path.
 */
package com.pelvavik.channel.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's name and the channel's config (channel_config.properties, read once).
 */
public class Utils {
    private static Properties configMap;

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getConfigMapValStr(String key) {
        // The file is loaded on the first lookup and cached. A failed read leaves configMap null,
        // so the next lookup tries again, and a missing key gives null.
        if (configMap == null) {
            Properties config = new Properties();
            try (InputStream in = Utils.class.getClassLoader().getResourceAsStream("channel_config.properties")) {
                config.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            configMap = config;
        }
        return configMap.getProperty(key);
    }
}
