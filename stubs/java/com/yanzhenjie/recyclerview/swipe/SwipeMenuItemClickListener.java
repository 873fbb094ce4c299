// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe): told which menu item was
// tapped, written from this app's callers.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
