// Stand-in for LoadSir (com.kingja.loadsir): one state a LoadService can show (empty, error ...),
// given by the layout onCreateView returns; a tap on it asks for a reload. Written from this app's
// callers.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    /** Layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Whether the wrapped content stays visible under this state's view. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** Called once the view has been inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** This state's view, inflated on first use; a tap on it goes to the listener. */
    public View getRootView(Context context, ViewGroup parent, final OnReloadListener listener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            onViewCreate(context, rootView);
            rootView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReload(v);
                }
            });
        }
        return rootView;
    }
}
