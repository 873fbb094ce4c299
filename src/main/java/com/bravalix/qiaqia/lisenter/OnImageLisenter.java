/*
 * Marker interface with no methods; implementing it adds no obligations.
 */
package com.bravalix.qiaqia.lisenter;

public interface OnImageLisenter {
}
