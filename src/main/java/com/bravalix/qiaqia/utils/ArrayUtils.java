/*
 * Static list helpers. They look up a WorkType by value, supply lists of guide image resources,
 * sort bidding keywords into one of three model constants by their dime flag, and split a list
 * into chunks.
 */
package com.bravalix.qiaqia.utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.BiddingKeywordInfo;
import com.bravalix.qiaqia.bean.WorkType;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtils {

    public static final int MODEL_NOMAL = 1;

    public static final int MODEL_ALL_01 = 2;
    public static final int MODEL_BOTH = 3;

    /**
     * Returns the first entry whose getValue equals key, or null when the list is null or nothing
     * matches; key must not be null.
     */
    public static WorkType getWorkTypeByKey(List<WorkType> workTypeList, String key) {
        if (workTypeList == null) {
            return null;
        }
        int size = workTypeList.size();
        WorkType workType = null;
        for (int i = 0; i < size; i++) {
            WorkType workType1 = workTypeList.get(i);
            if (key.equals(workType1.getValue())) {
                workType = workType1;
                break;
            }
        }
        return workType;
    }

    public static List<Integer> getGuideChatImages() {
        List<Integer> integerList = new ArrayList<>();
        integerList.add(R.mipmap.guide_chat1);
        integerList.add(R.mipmap.guide_chat2);
        return integerList;
    }

    public static List<Integer> getGuideBiddingImages() {
        List<Integer> integerList = new ArrayList<>();
        integerList.add(R.mipmap.guide_bidding1);
        integerList.add(R.mipmap.guide_bidding2);
        integerList.add(R.mipmap.guide_bidding3);
        integerList.add(R.mipmap.guide_bidding4);
        integerList.add(R.mipmap.guide_bidding5);
        return integerList;
    }

    public static List<Integer> getGuideGroupImages() {
        List<Integer> integerList = new ArrayList<>();
        integerList.add(R.mipmap.guide_grpup);
        return integerList;
    }


    /**
     * ORs each keyword's dime flag into hasDime and ANDs it into hasAllDime. If every keyword is
     * flagged the result is MODEL_ALL_01, if some are it is MODEL_BOTH, and if none are it is
     * MODEL_NOMAL. An empty list keeps hasAllDime true and so returns MODEL_ALL_01.
     */
    public static int getBiddingKeyModel(ArrayList<BiddingKeywordInfo> keywordInfoArrayList) {
        int model = MODEL_NOMAL;
        int size = keywordInfoArrayList.size();
        boolean hasDime = false;
        boolean hasAllDime = true;
        for (int i = 0; i < size; i++) {
            BiddingKeywordInfo biddingKeywordInfo = keywordInfoArrayList.get(i);
            hasDime |= biddingKeywordInfo.isDime();
            hasAllDime &= biddingKeywordInfo.isDime();
        }
        if (hasAllDime) {
            model = MODEL_ALL_01;
        } else if (hasDime) {
            model = MODEL_BOTH;
        }
        return model;
    }


    /**
     * Each chunk holds listSize / count + 1 items in order, so there can be fewer than count
     * chunks. Example: 10 items with count 3 give chunk size 4 and chunks of 4, 4 and 2; 9 items
     * give 4, 4 and 1. A count of 0 throws ArithmeticException, and an empty list gives an empty
     * result.
     */
    public static <T> List<List<T>> splitList(List<T> t, int count) {
        if (t == null) {
            return null;
        }
        int listSize;
        int everyListCount;
        listSize = t.size();
        everyListCount = listSize / count + 1;

        List<List<T>> keywords = new ArrayList<>();
        int startIndex = 0;
        int endIndex = 0;
        while (startIndex < listSize) {
            endIndex = startIndex + everyListCount;
            List<T> ts = new ArrayList<>();
            for (int i = startIndex; i < endIndex; i++) {
                // Guards the last chunk, whose end index can pass the list size.
                if (i < t.size()) {
                    ts.add(t.get(i));
                }
            }
            keywords.add(ts);
            startIndex = endIndex;
        }
        return keywords;
    }

}
