/*
 * Callback that passes a clicked item's position to its listener.
 */
package com.bravalix.qiaqia.module.home;

public interface OnItemClickListener {
    void onClickPostion(int postion);
}
