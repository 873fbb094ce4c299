/*
 * Sets up Tencent Bugly crash reporting and forwards caught exceptions to it. init reads the
 * current process name from /proc. It enables report upload only when that name equals the package
 * name, which is the main process, or when the name cannot be read.
 */
package com.bravalix.qiaqia.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class BuglyUtils {
    private static final boolean isDebug=false;
    public static void init(Context context){
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // A null name also allows upload, so a failed /proc read does not turn reporting off.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isDebug, strategy);
    }

    /**
     * 根据进程的pid 查找 运行 app 的 进程名
     *
     * @param pid
     * @return
     */
    private static String getProcessName(int pid) {
        BufferedReader bufferedReader = null;
        try {
            // The first line of cmdline is taken as the name. trim also strips trailing NUL
            // characters, since they fall below the space character. Any failure returns null.
            bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = bufferedReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Sends an exception the app caught itself, without crashing the app.
     */
    public static void postCatchedException(Throwable e){
        CrashReport.postCatchedException(e);
    }
}
