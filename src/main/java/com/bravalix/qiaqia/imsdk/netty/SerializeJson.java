package com.bravalix.qiaqia.imsdk.netty;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Marks the classes that go over the IM socket. Jackson finds this annotation through the
 * interface, so an implementer is read and written by its declared fields (PascalCase keys such as
 * "Msgdis" or "FromUserID") and never by its getters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public interface SerializeJson {
}
