/*
 * Shared constants: log tags, test and production server endpoints, SharedPreferences keys, H5
 * page addresses, an intent extra, a title colour and log-file naming. Several values are computed
 * once, when their interface is first initialised. A later change to the stored environment type
 * or the date is therefore not seen until the process restarts.
 */
package com.bravalix.qiaqia.constants;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bravalix.qiaqia.utils.MD5Utils;

public interface Constant {

    int ALERT_PERMISSION_REQUEST_CODE = 100;

    /**
     * log default tag
     */
    String DEFAULT_LOG_TAG = "QiaQia";

    String LOG_TAG = "QIAQIA";//普通
    String LOG_TAG_Http = "HTTP";


    interface ServerBaseUrl {

        /**
         * 发布环境
         */
        String CONNECT_IP_PUBLISH = "203.0.113.53";
        int CONNECT_PORT_PUBLISH = 3815;
        String BASE_URL_PUBLISH = "https://im-publish.example/api/";//生产环境
        /**
         * 测试环境
         */
        String CONNECT_IP_CC = "203.0.113.204";
        int CONNECT_PORT_CC = 3815;
        String BASE_URL_CC = "http://im-test.example/api/";

        //0 测试 1000 生产
        int ENVIRONMENT_TYPE_CC = 0;//测试环境
        int ENVIRONMENT_TYPE_PUBLISH = 1000;//生产环境
    }

    interface SPKey {
        /**
         * The key is the result of MD5Utils.encodeMD5 on the name, not the plain name. Code that
         * writes the environment type must use this same constant.
         */
        String SP_ENVIRONMENT_TYPE = MD5Utils.encodeMD5("ENVIRONMENT_TYPE");
        /**
         * 显示合同等入口开关
         */
        String SP_MENU_PERMISSION_CONTRACT = "WORK_MENU_PERMISSION_CONTRACT";
        /**
         * Server to use instead of the environment's own, as "host:httpPort:imPort" (e.g.
         * "127.0.0.1:8080:3815"). Read by HttpPost, HttpLogPost and HomeActivity.initConnect.
         */
        String SP_SERVER_ADDRESS = "SERVER_ADDRESS";
    }

    interface H5 {
        /**
         * Read once from SharedPreferences. When no value is stored it falls back to production
         * (1000). Only the test value 0 switches WEBPAGE_INDEX to the test site.
         */
        int environmentType = SPUtils.getInstance().getInt(SPKey.SP_ENVIRONMENT_TYPE, ServerBaseUrl.ENVIRONMENT_TYPE_PUBLISH);
        String WEBPAGE_INDEX = environmentType == ServerBaseUrl.ENVIRONMENT_TYPE_CC ? "http://m-test.example/" : "http://m-publish.example/";
        String WEBPAGE_CONTRACT_MANAGE = WEBPAGE_INDEX + "econtract/index";
    }

    interface IntentExtra {
        String EXTRA_HOME_NEED_INIT = "home_need_init";
    }

    String titleColor = "#297bca";

    /**
     * Formatted as yyyy_MM_dd once, at class initialisation, so it keeps the launch day for the
     * life of the process.
     */
    String LOG_TODAY_NAME = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy_MM_dd"));

    /**
     * 日志文件存放地址
     */
    String LOG_FILE_PATH = PathUtils.getInternalAppDataPath() + "/log/";

}
