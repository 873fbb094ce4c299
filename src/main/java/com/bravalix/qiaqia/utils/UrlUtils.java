/*
 * Holds fixed web addresses for the mobile site, the portal, the news pages, announcement lookups
 * and cookies. The search addresses are built from the mobile base, which ends in a slash, so
 * changing that base moves them too. The cookie domain starts with a dot so it covers subdomains.
 * The private constructor prevents instances.
 */
package com.bravalix.qiaqia.utils;

/**
 * 网站地址
 */

public class UrlUtils {

    private UrlUtils(){}

    /**
     * mobile域名
     */
    public static final String FIND_GOODS_URL = "https://m.market.example/";

    /**
     * M C域名
     */
    public static final String FIND_GOODS_URL_C = "http://m.portal.example/";


    /**
     * 资讯URL
     */
    public static final String FIND_GOODS_CC_URL = "http://m.news.example/";

    /**
     * Cookie域名
     */
    public static final String FIND_GOODS_COOKIE_URL = ".market.example";


    /**
     *  m  h5的首页获取公告参数用
     */
    public static final String M_INDEX = "https://m.market.example/homepage/index";

    /**
     *  m  h5的首页获取公告参数用
     */
    public static final String M_INDEX_CC = "http://m.news.example/homepage/index";

    /**
     *  m  h5的授权之后调用的 接口
     */
    public static final String SDDETAIL = "https://m.market.example/sddetail";
    /**
     * 选货搜索类目地址
     */
    public static final String FIND_GOODS_URL_SEARCH = FIND_GOODS_URL+"s" ;

    /**
     * 生意圈搜索类目地址
     */
    public static final String FIND_BUINESS_URL_SEARCH = FIND_GOODS_URL+"category/supplier" ;

}
