package com.bravalix.qiaqia.bean;

/**
 * Reply of hqyun/isstockuser; no caller reads it yet.
 */
public class StockUser {
}
