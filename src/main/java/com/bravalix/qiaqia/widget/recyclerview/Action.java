/*
 * Single-method callback contract: implementers run their work when onAction is invoked.
 */
package com.bravalix.qiaqia.widget.recyclerview;

public interface Action {
    void onAction();
}
