// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe): describes a tapped menu item
// and closes its menu, written from this app's callers.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuRecyclerView recyclerView;
    private final int direction;
    private final int adapterPosition;
    private final int position;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int direction, int adapterPosition, int position) {
        this.recyclerView = recyclerView;
        this.direction = direction;
        this.adapterPosition = adapterPosition;
        this.position = position;
    }

    public void closeMenu() {
        recyclerView.smoothCloseMenu();
    }

    /** SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION. */
    public int getDirection() {
        return direction;
    }

    /** The item's adapter position. */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    /** The tapped item's index in its menu. */
    public int getPosition() {
        return position;
    }
}
