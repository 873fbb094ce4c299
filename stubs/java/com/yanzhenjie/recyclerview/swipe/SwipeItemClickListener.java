// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe): item click callback type,
// written from this app's callers.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemClickListener {
    void onItemClick(View itemView, int position);
}
