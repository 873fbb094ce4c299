/*
 * Shows saved job-search keywords from JobSearchDb records, one per row, by writing each record's
 * keyword into the tag text view of the history item layout.
 */
package com.bravalix.qiaqia.adapter2;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.db.JobSearchDb;

import java.util.List;

public class JobHistoryAdapter extends BaseQuickAdapter <JobSearchDb, BaseViewHolder> {
    public JobHistoryAdapter(@Nullable List<JobSearchDb> data) {
        super(R.layout.item_goods_history, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobSearchDb item) {
        helper.setText(R.id.tv_tag, item.getKeyWord());
    }
}
