package com.bravalix.qiaqia.ui.fadapter;

//当个项目的header信息
public class BiddingHeader {
}
