/*
 * Loads pages of completed quotes into the list inherited from BaseInquiryQuoteFragment, using
 * that base class's pageIndex, mRecyclerView and addAndNotify. Each requestList call asks for page
 * pageIndex, with 1 as the second RequestInquiryList argument and a page size of 15. A non-empty
 * page is appended and moves pageIndex on; an empty one ends loading with a toast.
 */
package com.bravalix.qiaqia.ui.fragment;

import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.InquiryItem;
import com.bravalix.qiaqia.bean.InquiryQuoteWarp;
import com.bravalix.qiaqia.bean.RequestInquiryList;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

import java.util.List;

public class QuoteCompleteFragment extends BaseInquiryQuoteFragment {

    @Override
    public void requestList() {
        HttpPost.GetQuoteCompleteList(new RequestInquiryList(pageIndex, 1, 15), new BaseObserver<InquiryQuoteWarp<InquiryItem>>() {
            @Override
            public void onSucess(InquiryQuoteWarp<InquiryItem> warp) {
                // The response can arrive after the view is unbound and the bound list has become
                // null; in that case the callback does nothing.
                if (mRecyclerView == null) {
                    return;
                }
                List<InquiryItem> datas = warp.getResultList();
                if (datas != null && datas.size() != 0) {
                    pageIndex++;
                    addAndNotify(datas);
                    mRecyclerView.refreshComplete();
                } else {
                    mRecyclerView.refreshComplete();
                    ToastUtils.showToast("加载完毕,没有更多数据了!");
                }
            }

            @Override
            public void onError(Exception e) {
                if (mRecyclerView == null) {
                    return;
                }
                mRecyclerView.refreshComplete();
                ToastUtils.showToast("加载更多数据失败!");
            }
        });
    }
}
