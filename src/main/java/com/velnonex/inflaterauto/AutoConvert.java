/*
 * A single-method contract that supplies a map from string keys to string values.
 */
package com.velnonex.inflaterauto;

import java.util.HashMap;

public interface AutoConvert {
    HashMap<String, String> getConvertMap();
}
