/*
 * Declares an empty support Fragment subclass that adds no views or behaviour.
 */
package com.bravalix.qiaqia.ui.fragment;

import android.support.v4.app.Fragment;

public class LootFragmentV2 extends Fragment{
}
