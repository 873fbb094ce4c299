/*
 * Signals that a message load finished successfully, passing no data.
 */
package com.bravalix.qiaqia.lisenter;

public interface OnOffMessageLoadSucess {
    void onLoadSucess();
}
