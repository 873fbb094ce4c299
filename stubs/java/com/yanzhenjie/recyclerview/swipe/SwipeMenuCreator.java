// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe): fills an item's left and right
// menus, given the item's view type, written from this app's callers.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
