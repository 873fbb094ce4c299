/*
 * Lets a hosted fragment handle a key press; true means consumed.
 */
package com.bravalix.qiaqia.web;

import android.view.KeyEvent;

public interface FragmentKeyDown {
     boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
