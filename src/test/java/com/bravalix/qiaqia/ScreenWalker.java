package com.bravalix.qiaqia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Walks the app as a person would: starts an activity, follows every screen it opens, and does the
 * steps it is given, each one of
 * <ul>
 * <li>{@code view_id}: tap the view with that id (in the dialog on top, else in the screen),</li>
 * <li>{@code type:view_id=text}: type text into that field,</li>
 * <li>{@code next:view_id}: swipe that ViewPager to its next page,</li>
 * <li>{@code item:list_id=position}: tap the row at that position of a RecyclerView or a grid (also in a popup),</li>
 * <li>{@code swipe:list_id=position}: swipe that row of a list open and tap the menu button it uncovers,</li>
 * <li>{@code back}: press back.</li>
 * </ul>
 * After each step it prints the screen it is on: its class, the texts a person sees, and the
 * toast shown during the step. A screen
 * that closes goes back to the one that opened it, with its result when it was opened for one; the
 * screen below a new one is paused and resumes when it is on top again.
 */
public class ScreenWalker {

    private final PrintStream out;
    private final List<String> screens = new ArrayList<>();
    private final List<Activity> stack = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private Activity current;
    private int toastsSeen;

    public ScreenWalker(PrintStream out) {
        this.out = out;
    }

    public Activity start(Class<? extends Activity> activity) {
        return start(new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /** Starts the screen intent names, as a notification's intent does. */
    public Activity start(Intent intent) {
        stack.clear();
        requestCodes.clear();
        controllers.clear();
        return open(intent, -1);
    }

    public Activity current() {
        return current;
    }

    /** Every screen the walk was on, by class name, in order. */
    public List<String> screens() {
        return screens;
    }

    public void step(String step) {
        out.println("> " + step);
        if (step.equals("back")) {
            current.onBackPressed();
            if (current.isFinishing()) {
                // Robolectric ends the screen without its own finish(); a device's back calls it.
                shadowOf(current).resetIsFinishing();
                current.finish();
            }
        } else if (step.startsWith("type:")) {
            String[] field = step.substring(5).split("=", 2);
            ((EditText) find(field[0])).setText(field.length > 1 ? field[1] : "");
        } else if (step.startsWith("next:")) {
            ViewPager pager = (ViewPager) find(step.substring(5));
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (step.startsWith("item:")) {
            String[] item = step.substring(5).split("=", 2);
            View list = find(item[0]);
            int position = Integer.parseInt(item[1]);
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
            } else {
                AdapterView<?> grid = (AdapterView<?>) list;
                grid.getChildAt(position - grid.getFirstVisiblePosition()).performClick();
            }
        } else if (step.startsWith("swipe:")) {
            String[] item = step.substring(6).split("=", 2);
            RecyclerView list = (RecyclerView) find(item[0]);
            View row = list.findViewHolderForAdapterPosition(Integer.parseInt(item[1])).itemView;
            float y = row.getTop() + row.getHeight() / 2f;
            float right = row.getRight() - 2;
            touch(list, MotionEvent.ACTION_DOWN, right - 1, y);
            touch(list, MotionEvent.ACTION_MOVE, right - row.getWidth() / 2f, y);
            touch(list, MotionEvent.ACTION_MOVE, 1, y);
            touch(list, MotionEvent.ACTION_UP, 1, y);
            touch(list, MotionEvent.ACTION_DOWN, right, y);
            touch(list, MotionEvent.ACTION_UP, right, y);
        } else {
            View view = find(step);
            if (!view.performClick()) {
                view.performLongClick();
            }
        }
        settle();
    }

    /** Ends every screen the walk opened, as the system ends the screens of a closed app. */
    public void close() {
        for (Activity activity : new ArrayList<>(stack)) {
            destroy(activity);
        }
        ShadowLooper.idleMainLooper();
    }

    private void destroy(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    private ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalStateException(activity + " was not opened by the walk");
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Runs what the main thread has to do, its clock going on as real time does (so delayed posts
     * run), and waits for background work, for up to two seconds.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 2000;
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (follow()) {
                end = System.currentTimeMillis() + 2000;
            }
            sleep();
        } while (System.currentTimeMillis() < end);
        print();
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        Dialog dialog = dialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (view == null && popup != null && popup.isShowing()) {
            view = popup.getContentView().findViewById(id);
        }
        if (view == null) {
            view = current.findViewById(id);
        }
        if (view != null && !view.isShown()) {
            View shown = shown(current.getWindow().getDecorView(), id);
            view = shown != null ? shown : view;
        }
        if (id == 0 || view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        return view;
    }

    /** The view with that id a person sees, where a hidden one (another tab's) comes first. */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View view = shown(((ViewGroup) root).getChildAt(i), id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private Activity open(Intent intent, int requestCode) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                controller(stack.get(stack.size() - 1)).pause();  // the screen below is paused, as on a device
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.add(current);
        requestCodes.add(requestCode);
        screens.add(current.getClass().getSimpleName());
        return current;
    }

    /**
     * Opens the screen the current one started, if it started one; else, when the current one has
     * closed, goes back to the open screen below it and hands it the result it asked for.
     */
    private boolean follow() {
        ShadowActivity.IntentForResult forResult = shadowOf(current).getNextStartedActivityForResult();
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() == null && next.getAction() != null) {
            out.println("   [other app] " + next.getAction() + " " + next.getDataString());
        }
        if (next != null && next.getComponent() != null) {
            open(next, forResult != null && forResult.intent == next ? forResult.requestCode : -1);
            ShadowLooper.idleMainLooper();
            return true;
        }
        int top = stack.size() - 1;
        if (!current.isFinishing() || top == 0 || stack.get(top - 1).isFinishing()) {
            return false;
        }
        Activity closed = stack.remove(top);
        int requestCode = requestCodes.remove(top);
        destroy(closed);
        current = stack.get(top - 1);
        if (requestCode >= 0) {
            shadowOf(current).callOnActivityResult(requestCode, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        }
        controller(current).resume();
        ShadowLooper.idleMainLooper();
        return true;
    }

    private void print() {
        out.println("== " + current.getClass().getName() + (current.isFinishing() ? " (finished)" : ""));
        Dialog dialog = dialog();
        if (dialog != null) {
            out.println("   [dialog] " + texts(dialog.getWindow().getDecorView()));
        }
        out.println("   " + texts(current.getWindow().getDecorView()));
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.println("   [toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
