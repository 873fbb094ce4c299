/*
 * Keeps a cached, shuffled list of advertisements and decides when one may be shown. initAd
 * fetches the list over HTTP and drops entries without a picture. Only when the set differs from
 * the cache does it rewrite the cache file and prefetch the images. hasAd limits showings through
 * preference counters, and popAdInfo walks the cached list as a ring by saving the next position
 * code after each pop. The singleton itself has no instance fields, because all state lives in the
 * cache file and in preferences.
 */
package com.bravalix.qiaqia.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.Advertisement;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

public class AdManager {

    private final static AdManager adHelpder = new AdManager();

    public static AdManager getAdHelpder() {
        return adHelpder;
    }

    private AdManager() {
    }

    private final static String AD_SHOW_TIME = "AD_SHOW_TIME";

    /**
     * Preference keys for the number of showings in the current window and the start time of that
     * window; only hasAd updates them.
     */
    private final static String AD_SHOW_COUNT = "AD_SHOW_COUNT";
    private final static String AD_SHOW_LAST_TIME = "AD_SHOW_LAST_TIME";

    public long getAdLastShowTime() {
        return SPUtils.getInstance().getLong(AD_SHOW_LAST_TIME);
    }

    public int getAdShowCount() {
        return SPUtils.getInstance().getInt(AD_SHOW_COUNT);
    }

    public void setAdLastShowTime(long time) {
        SPUtils.getInstance().put(AD_SHOW_LAST_TIME, time);
    }

    public void setAdShowCount(int count) {
        SPUtils.getInstance().put(AD_SHOW_COUNT, count);
    }

    /**
     * POSITION_CODE holds the code of the ad to pop next, and AD_CACHE_NAME names the file with
     * the serialized ad list.
     */
    private final static String POSITION_CODE = "POSITION_CODE";
    private final static String AD_CACHE_NAME = "AD_CACHE_V2.0";


    /**
     * With no saved code it returns the first cached ad; otherwise it returns the ad with the
     * saved code. Either way it then saves that ad's next code. Example: ring A→B→C→A with nothing
     * saved returns A and saves B, and the next call returns B and saves C. The result is null
     * only when the cache is missing or empty.
     */
    public Advertisement popAdInfo(Context context) {
        String positionCode = (String) SPUtil.get(context, POSITION_CODE, "");
        Advertisement advertisement = null;
        if (TextUtils.isEmpty(positionCode)) {
            advertisement = getAdByIndex(0, context);
            if (advertisement != null) {
                SPUtil.put(context, POSITION_CODE, advertisement.getNextPositionCode());
            }
        } else {
            advertisement = getAdByPostioCode(positionCode, context);
            if (advertisement != null) {
                SPUtil.put(context, POSITION_CODE, advertisement.getNextPositionCode());
            }
        }
        return advertisement;
    }


    public Advertisement getAdByIndex(int index, Context context) {
        Advertisement advertisement = null;
        List<Advertisement> advertisements = readAdCache(context);
        if (advertisements != null && advertisements.size() > index) {
            advertisement = advertisements.get(index);
        }
        return advertisement;
    }

    /**
     * Linear search by position code. If nothing matches, the variable still holds the last
     * element checked, so the last cached ad comes back; null comes back only for a missing or
     * empty cache.
     */
    public Advertisement getAdByPostioCode(String positionCode, Context context) {
        Advertisement advertisement = null;
        List<Advertisement> advertisements = readAdCache(context);
        if (advertisements != null) {
            for (int i = 0; i < advertisements.size(); i++) {
                advertisement = advertisements.get(i);
                if (advertisement.getPositionCode().equals(positionCode)) {
                    return advertisement;
                }
            }
        }
        return advertisement;
    }


    /**
     * Allows at most three showings per one-hour window and records each allowed showing as it
     * answers. Example: calls at 0, 10 and 20 minutes set the count to 1, 2 and 3 and return true.
     * A call at 30 minutes sees 3 and returns false, and a call more than an hour after the window
     * start opens a new window with count 1.
     */
    public boolean hasAd(Context context) {
        List<Advertisement> advertisements = readAdCache(context);
        if (advertisements == null || advertisements.size() == 0) {
            return false;
        }
        boolean isCanShow = false;
        long curr = System.currentTimeMillis();
        if (curr - getAdLastShowTime() > diffTime) {
            isCanShow = true;
            setAdLastShowTime(curr);
            setAdShowCount(1);
        } else {
            int count = getAdShowCount();
            if (count < 3) {
                setAdShowCount(count + 1);
                isCanShow = true;
            }
        }
        return isCanShow;

    }


    /**
     * One hour in milliseconds: 1000 * 60 * 60 = 3,600,000.
     */
    private final static int diffTime;

    static {
        diffTime = 1000 * 60 * 60;
    }


    /**
     * 获取广告列表
     *
     * @param context
     */
    public void initAd(final Context context) {
        // Runs asynchronously. A null wrapper, a non-zero status or an error leaves the cache as
        // it was.
        HttpPost.GetHomeASInfo(new BaseObserver<WarpData<List<Advertisement>>>() {
            @Override
            public void onSucess(WarpData<List<Advertisement>> warpData) {
                if (warpData != null && warpData.getStatus() == 0) {
                    List<Advertisement> advertisements = warpData.getData();
                    // Entries without a picture are removed before the size check, so a list made
                    // only of such entries clears the cache file below.
                    cleanInvalidAd(advertisements);
                    if (advertisements != null && advertisements.size() > 0) {
                        // The check runs before shuffling, so an unchanged set keeps its cached
                        // order and next codes.
                        boolean isAdUpdate = checkAdUpdate(advertisements, readAdCache(context));
                        if (isAdUpdate) {
                            List<Advertisement> randomAdvertisement = createRandomAd(advertisements);
                            writeAdCacheFile(context, randomAdvertisement);
                            saveAdImage(randomAdvertisement);
                        }
                    } else {
                        FileUtils.cleanCacheObjectData(getAdCacheFile(context));
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Removes in place every ad whose first picture is empty. After each removal i steps back, so
     * the element shifted into slot i is checked as well. Example: [A, -, -, B] becomes [A, B].
     */
    private void cleanInvalidAd(List<Advertisement> advertisements) {
        if (advertisements == null || advertisements.size() <= 0) {
            return;
        }
        for (int i = 0; i < advertisements.size(); i++) {
            if (TextUtils.isEmpty(advertisements.get(i).getPicture1())) {
                advertisements.remove(i);
                i--;
            }
        }
    }

    /**
     * Shuffles a copy by repeatedly taking a random remaining element. Then each ad's next
     * position code is set to the following ad's code, with the last wrapping to the first.
     * Example: order C, A, B gives C→A, A→B, B→C. The input list keeps its order, but its
     * Advertisement objects receive the new codes.
     */
    private List<Advertisement> createRandomAd(List<Advertisement> advertisements) {
        List<Advertisement> advertisementList = new ArrayList<>();
        advertisementList.addAll(advertisements);
        advertisements = new ArrayList<>();
        while (advertisementList.size() > 0) {
            Advertisement advertisement = advertisementList.get(new Random().nextInt(advertisementList.size()));
            advertisementList.remove(advertisement);
            advertisements.add(advertisement);
        }
        for (int i = 0; i < advertisements.size(); i++) {
            Advertisement advertisement = advertisements.get(i);
            if (i == advertisements.size() - 1) {
                advertisement.setNextPositionCode(advertisements.get(0).getPositionCode());
            } else {
                advertisement.setNextPositionCode(advertisements.get(i + 1).getPositionCode());
            }
        }
        return advertisements;
    }


    /**
     * Compares the lists regardless of order, matching each ad by ASInfoID and picture file name
     * only. An empty cache or a different size counts as changed.
     */
    private boolean checkAdUpdate(List<Advertisement> net, List<Advertisement> cache) {
        if(cache == null || cache.size() == 0)
            return true;

        if(net.size() != cache.size())
            return true;


        // Each matched cache entry leaves this copy, so duplicates must pair one to one. Example:
        // net [X, X] against cache [X, Y] fails on the second X.
        List<Advertisement> remaining = new ArrayList<>(cache);
        for(int i = 0;i < net.size();i++)
        {
            int netId = net.get(i).getASInfoID();
            String netPicture = net.get(i).getPicture1();

            // Only the file name after the last slash is compared, so a change of directory alone
            // does not count as an update.
            netPicture = TextUtils.isEmpty(netPicture) ? "" : getImageName(netPicture);
            boolean found = false;
            for(int j = 0;j < remaining.size() && !found;j++)
            {
                String cachePicture = remaining.get(j).getPicture1();
                cachePicture = TextUtils.isEmpty(cachePicture) ? "" : getImageName(cachePicture);
                if(remaining.get(j).getASInfoID() == netId && cachePicture.equals(netPicture))
                {
                    remaining.remove(j);
                    found = true;
                }
            }
            if(!found)
                return true;
        }
        return false;
    }

    /**
     * Returns the text after the last slash, or "" for empty input or input without a slash.
     * Example: "img/ad1.jpg" gives "ad1.jpg".
     */
    private String getImageName(String net) {
        if(TextUtils.isEmpty(net)) {
            return "";
        }
        int idx = net.lastIndexOf("/");
        if(idx == -1)
        {
            return "";
        }
        return net.substring(idx + 1, net.length());
    }


    private List<Advertisement> readAdCache(Context context) {
        return (List<Advertisement>) FileUtils.loadCacheObjectData(getAdCacheFile(context));
    }

    private void writeAdCacheFile(Context context, List<Advertisement> advertisements) {
        FileUtils.writeCacheObjectData(getAdCacheFile(context), (Serializable) advertisements);
    }

    private File getAdCacheFile(Context context) {
        File cacheFile = FileUtils.getCacheFile(context, AD_CACHE_NAME);
        return cacheFile;
    }


    private void saveAdImage(List<Advertisement> advertisements) {
        for (int i = 0; i < advertisements.size(); i++) {
            saveImage(advertisements.get(i).getPicture1());
        }
    }

    /**
     * Starts one thread per URL and blocks that thread until Glide has fetched the image as a
     * file; failures are only printed.
     */
    private void saveImage(final String url) {
        new Thread() {
            @Override
            public void run() {
                FutureTarget<File> cache = Glide.with(App.getApplictionContext()).asFile().load(url).submit();
                try {
                    cache.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
