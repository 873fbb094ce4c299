/*
 * Singleton around one OSS client that serves a single bucket. init must run before asyncPutFile
 * or downLoadFile, because both use the client and downLoadFile also uses the stored application
 * context. The first init fixes the endpoint, the token address and the path-style flag; later
 * calls return the same client. Every listener call is handed to a UIDispatcher on the main
 * looper, through ui() for results and download progress and through the progress callback's
 * addCallback for upload progress.
 */
package com.bravalix.qiaqia.oss;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.SPUtils;
import com.bravalix.qiaqia.constants.Constant;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.FileUtils;
import com.bravalix.qiaqia.utils.QLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Chat files on Aliyun OSS: upload and download by object key (the message's FileAddress), with
 * STS tokens from STSGetter. With the server setting (Constant.SPKey.SP_SERVER_ADDRESS) stored,
 * both the OSS endpoint and the token address move to that server (HttpPost.serverUrl), which is
 * then addressed path-style: http://host:httpPort/BUCKET/key.
 */
public class OSSHelp {

    private static final String ENDPOINT = "https://oss-cn-shenzhen.aliyuncs.com";
    private static final String STS_SERVER = "https://sts.example/oss/sts";
    /**
     * Every upload, download and URL built here uses this one bucket.
     */
    private static final String BUCKET = "qiaqia-file";

    private static final OSSHelp INSTANCE = new OSSHelp();

    /**
     * A handler on the main looper. ui() posts runnables to it, which is how listener calls reach
     * the main thread.
     */
    private final UIDispatcher dispatcher = new UIDispatcher(Looper.getMainLooper());
    private OSS oss;
    /**
     * Holds the application context, set in init, so the singleton keeps no Activity alive.
     */
    private Context context;

    private OSSHelp() {
    }

    public static OSSHelp getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the client on first use.
     */
    public synchronized OSSHelp init(Context context) {
        // Only the first call builds the client; the context passed to any later call is ignored.
        if (oss == null) {
            this.context = context.getApplicationContext();
            STSGetter stsGetter = new STSGetter();
            stsGetter.stsServer = HttpPost.serverUrl(STS_SERVER);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setHttpDnsEnable(false);
            // An empty stored string counts as no server, which selects virtual-host addressing on
            // the default endpoint.
            conf.setPathStyleAccessEnable(!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SPKey.SP_SERVER_ADDRESS, "")));
            // OSSClient takes the endpoint without a trailing slash.
            oss = new OSSClient(this.context, HttpPost.serverUrl(ENDPOINT).replaceAll("/$", ""), stsGetter, conf);
        }
        return this;
    }

    /**
     * Uploads the file at localPath as objectKey; onSuccess gets the object's URL.
     */
    public void asyncPutFile(String objectKey, String localPath, final OssListener listener) {
        PutObjectRequest put = new PutObjectRequest(BUCKET, objectKey, localPath);
        put.setProgressCallback(new UIProgressCallback<PutObjectRequest>(dispatcher) {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Percent by integer division: 512 of 2048 bytes gives 25. An unknown or zero
                // total gives 0 instead of dividing by zero.
                final int progress = totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0;
                // The listener call is queued through addCallback with the dispatcher rather than
                // run directly inside this SDK callback.
                addCallback(() -> listener.progress(progress));
                super.onProgress(request, currentSize, totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is put together locally from the client's endpoint, the bucket and the
                // key, with no request to the server.
                String url = oss.presignPublicObjectURL(BUCKET, request.getObjectKey());
                ui(() -> listener.onSuccess(url));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Both exceptions are logged. Either one may be null, which prints as "null".
                QLog.e("OSSHelp", "put " + request.getObjectKey() + ": " + clientException + " " + serviceException);
                ui(listener::onFailure);
            }
        });
    }

    /**
     * Downloads objectKey into the app's download directory (file/ + the key's last part);
     * onSuccess gets the local path.
     */
    public void downLoadFile(String objectKey, final OssListener listener) {
        // Only the part after the last '/' names the local file, so "chat/k1/report.pdf" is saved
        // as file/report.pdf. A key with no '/' keeps its whole name, because -1 + 1 = 0.
        final File file = new File(new File(FileUtils.getSdCache(context), "file"),
                objectKey.substring(objectKey.lastIndexOf('/') + 1));
        oss.asyncGetObject(new GetObjectRequest(BUCKET, objectKey), new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // When the length is zero or negative, progress stays at 0 for the whole copy.
                long total = result.getContentLength();
                // The directory is created before the stream is opened so that file/ exists on the
                // first download. If creation fails, the error surfaces as an exception from
                // FileOutputStream.
                file.getParentFile().mkdirs();
                try (InputStream in = result.getObjectContent(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int shown = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // A message is posted only when the whole percent changes, so even a large
                        // file sends at most 101 progress calls (0 to 100) instead of one per 8 KB
                        // buffer.
                        if (progress != shown) {
                            shown = progress;
                            ui(() -> listener.progress(progress));
                        }
                    }
                } catch (Exception e) {
                    QLog.e("OSSHelp", "get " + request.getObjectKey() + ": " + e);
                    // The partial file is removed, so a failed download leaves nothing at the
                    // path.
                    file.delete();
                    ui(listener::onFailure);
                    return;
                }
                // Reached only after try-with-resources has closed both streams, so the file is
                // complete when the path is reported.
                ui(() -> listener.onSuccess(file.getAbsolutePath()));
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                QLog.e("OSSHelp", "get " + request.getObjectKey() + ": " + clientException + " " + serviceException);
                ui(listener::onFailure);
            }
        });
    }

    private void ui(Runnable runnable) {
        // The runnable travels as the message's obj. Messages on one looper are handled in posting
        // order, so progress calls come before the success or failure call that was posted after
        // them.
        dispatcher.obtainMessage(UIDispatcher.UI_MESSAGE, runnable).sendToTarget();
    }
}
