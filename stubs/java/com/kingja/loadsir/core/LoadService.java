// Stand-in for LoadSir (com.kingja.loadsir): puts the target in a frame that shows either the target
// (SuccessCallback) or a registered callback's view over it. Written from this app's callers.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {
    private final Context context;
    private final View content;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener onReloadListener;
    private final List<Class<? extends Callback>> registered;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> current = SuccessCallback.class;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, List<Class<? extends Callback>> registered) {
        this.onReloadListener = onReloadListener;
        this.registered = registered;
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
            parent = (ViewGroup) content.getParent();
        } else {
            throw new IllegalArgumentException("LoadSir target must be an Activity or a View");
        }
        context = content.getContext();
        loadLayout = new FrameLayout(context);
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback shown = callback(callbackClass);
        for (Callback callback : callbacks.values()) {
            if (callback != shown) {
                callback.getRootView(context, loadLayout, onReloadListener).setVisibility(View.GONE);
            }
        }
        if (shown != null) {
            View view = shown.getRootView(context, loadLayout, onReloadListener);
            if (view.getParent() == null) {
                loadLayout.addView(view);
            }
            view.setVisibility(View.VISIBLE);
            content.setVisibility(shown.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        } else {
            content.setVisibility(View.VISIBLE);
        }
        current = callbackClass;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    /** This service's instance of a registered callback; null for SuccessCallback. */
    private Callback callback(Class<? extends Callback> callbackClass) {
        if (callbackClass == SuccessCallback.class) {
            return null;
        }
        if (!registered.contains(callbackClass)) {
            throw new IllegalArgumentException("The Callback (" + callbackClass.getName() + ") is not registered with LoadSir");
        }
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            try {
                callback = callbackClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            callbacks.put(callbackClass, callback);
        }
        return callback;
    }
}
