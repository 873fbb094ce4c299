package com.bravalix.qiaqia.ui.fragment;

import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.InquiryItem;
import com.bravalix.qiaqia.bean.InquiryQuoteWarp;
import com.bravalix.qiaqia.bean.RequestInquiryList;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.bravalix.qiaqia.utils.ToastUtils;

import java.util.List;

/**
 * Inquiry list page. The paging state and the list view come from the base class.
 */
public class InquiryFragment extends BaseInquiryQuoteFragment {

    @Override
    public void requestList() {
        // Requests the page at pageIndex, 15 items per page.
        HttpPost.GetInquiryList(new RequestInquiryList(pageIndex, isAuto, 15),
                new BaseObserver<InquiryQuoteWarp<InquiryItem>>() {
                    @Override
                    public void onSucess(InquiryQuoteWarp<InquiryItem> inquiryItemInquiryQuoteWarp) {
                        //页面已关闭或列表不存在时不处理
                        if (getActivity() == null || getActivity().isFinishing() || mRecyclerView == null){
                            return;
                        }
                        List<InquiryItem> resultList = inquiryItemInquiryQuoteWarp.getResultList();
                        // A null or empty page ends the refresh and tells the user there is no
                        // more data.
                        if (resultList == null || resultList.size() == 0){
                            mRecyclerView.refreshComplete();
                            ToastUtils.showToast("加载完毕,没有更多数据了!");
                        }else{
                            // The index only advances on a non-empty page. After an empty or
                            // failed page, the next request asks for the same index again.
                            pageIndex++;
                            addAndNotify(resultList);
                            mRecyclerView.refreshComplete();
                        }

                    }

                    @Override
                    public void onError(Exception e) {
                        if (getActivity() == null || getActivity().isFinishing() ||  mRecyclerView == null){
                            return;
                        }
                        mRecyclerView.refreshComplete();
                        ToastUtils.showToast("加载更多数据失败!");
                    }
                });
    }
}
