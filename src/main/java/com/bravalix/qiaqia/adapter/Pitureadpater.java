/*
 * Shows pairs of an image and a caption in a RecyclerView. Each row takes its image from mList and
 * its caption from ml at the same index.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.GlideUtils;

import java.util.List;

public class Pitureadpater extends RecyclerView.Adapter<Pitureadpater.PitureTextAdapter> {
    private Context mContext;
    private List<Integer> mList;
    private List<String> ml;
    /**
     * Raw List types are accepted and stored as List<Integer> and List<String>, so wrong element
     * types fail only when a row is bound. ml must be at least as long as mList, because the row
     * count comes from mList alone.
     */
    public Pitureadpater(Context context, List list, List ml) {
        this.mContext = context;
        this.mList = list;
        this.ml = ml;
    }

    @NonNull
    @Override
    public PitureTextAdapter onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_picture_specifiction, viewGroup, false);
        PitureTextAdapter mPitureTextAdapter = new PitureTextAdapter(view);
        return mPitureTextAdapter;
    }

    @Override
    public void onBindViewHolder(@NonNull PitureTextAdapter pitureTextAdapter, int i) {
        // Hands GlideUtils an empty URL string and the row's integer from mList. That integer goes
        // in the argument slot the other adapters here fill with a mipmap fallback.
        GlideUtils.loadImage(mContext,"",pitureTextAdapter.imageView,mList.get(i));
        pitureTextAdapter.textView.setText(ml.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class PitureTextAdapter extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        public PitureTextAdapter(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder with findViewById.
            imageView = (ImageView) itemView.findViewById(R.id.image);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }
}
