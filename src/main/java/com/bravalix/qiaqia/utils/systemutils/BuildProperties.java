/*
 * Loads the key-value pairs of build.prop in the system root directory into a Properties object
 * when the instance is made; later lookups read only that copy.
 */
package com.bravalix.qiaqia.utils.systemutils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The system's build.prop, read once per instance.
 */
public class BuildProperties {

    private final Properties properties = new Properties();

    private BuildProperties() throws IOException {
        // try-with-resources closes the stream whether or not load succeeds; any IOException
        // reaches newInstance's caller.
        try (InputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            properties.load(in);
        }
    }

    /**
     * Throws IOException when build.prop can't be read.
     */
    public static BuildProperties newInstance() throws IOException {
        return new BuildProperties();
    }

    public String getProperty(String name, String defaultValue) {
        // Returns defaultValue when build.prop had no such key.
        return properties.getProperty(name, defaultValue);
    }
}
