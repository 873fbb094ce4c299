package com.bravalix.qiaqia.bean;

/**
 * Posted after a friend's remark name changed.
 */
public class ReMemoInfo {
}
