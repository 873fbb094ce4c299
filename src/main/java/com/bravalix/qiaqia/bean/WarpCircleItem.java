package com.bravalix.qiaqia.bean;

/**
 * One page of supply/buy posts.
 */
public class WarpCircleItem extends PageWarpData<CircleItemInfo> {
}
