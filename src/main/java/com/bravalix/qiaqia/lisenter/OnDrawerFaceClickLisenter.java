/*
 * Reports a click on a drawer face item along with its tag key.
 */
package com.bravalix.qiaqia.lisenter;

import com.bravalix.qiaqia.bean.IDrawerFace;

public interface OnDrawerFaceClickLisenter {
    void onItemClick(IDrawerFace drawerFace, String tagKey);
}
