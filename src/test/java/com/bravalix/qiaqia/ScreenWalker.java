package com.bravalix.qiaqia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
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
 * <li>{@code item:list_id=position}: tap the row at that position of a RecyclerView (also in a popup),</li>
 * <li>{@code back}: press back (on a screen of another app: go back from it to the app),</li>
 * <li>{@code taps:view_id=n}: tap that view n times in quick succession,</li>
 * <li>{@code long:view_id}: press and hold that view,</li>
 * <li>{@code more:view_id}: scroll the list in that pull-to-refresh layout to its end and pull it
 * up (the next page).</li>
 * </ul>
 * A view id the app does not have is looked up among Android's own (e.g. {@code button1}, the
 * positive button of a system dialog); {@code item:} also taps rows of a ListView. A screen of
 * another app (dialer, system settings) is printed as {@code [outside the app]} with its action
 * and data.
 * After each step it prints the screen it is on: its class, and the texts a person sees. A screen
 * that closes goes back to the one that opened it, with its result when it was opened for one.
 */
public class ScreenWalker {

    private final PrintStream out;
    private final List<String> screens = new ArrayList<>();
    private final List<Activity> stack = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private Activity current;
    /** The request code of a screen of another app that the current screen waits on, or -1. */
    private int outsideRequest = -1;
    private Intent outside;

    public ScreenWalker(PrintStream out) {
        this.out = out;
    }

    public Activity start(Class<? extends Activity> activity) {
        return start(new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /** Starts the activity as this intent would (with its extras). */
    public Activity start(Intent intent) {
        stack.clear();
        controllers.clear();
        requestCodes.clear();
        return open(intent, -1);
    }

    public Activity current() {
        return current;
    }

    /** The last screen of another app the app opened, or null. */
    public Intent outside() {
        return outside;
    }

    /** Every screen the walk was on, by class name, in order. */
    public List<String> screens() {
        return screens;
    }

    public void step(String step) {
        out.println("> " + step);
        if (step.equals("back") && outsideRequest >= 0) {
            shadowOf(current).callOnActivityResult(outsideRequest, Activity.RESULT_CANCELED, null);
            outsideRequest = -1;
        } else if (step.equals("back")) {
            current.onBackPressed();
        } else if (step.startsWith("taps:")) {
            String[] taps = step.substring(5).split("=", 2);
            View view = find(taps[0]);
            for (int i = 0; i < Integer.parseInt(taps[1]); i++) {
                view.performClick();
            }
        } else if (step.startsWith("more:")) {
            pullUp(find(step.substring(5)));
        } else if (step.startsWith("long:")) {
            find(step.substring(5)).performLongClick();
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
            if (list instanceof AdapterView) {
                AdapterView<?> rows = (AdapterView<?>) list;
                rows.performItemClick(rows.getChildAt(position - rows.getFirstVisiblePosition()), position, rows.getItemIdAtPosition(position));
            } else {
                ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
            }
        } else {
            View view = find(step);
            if (!view.performClick()) {
                view.performLongClick();
            }
        }
        settle();
    }

    /** Scrolls to the end of the list in layout, then drags a finger up it, as for the next page. */
    private void pullUp(View layout) {
        scrollToEnd(layout);
        ShadowLooper.idleMainLooper();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float far = 200 * layout.getResources().getDisplayMetrics().density;
        long time = SystemClock.uptimeMillis();
        float[] ys = {y, y - far / 10, y - far, y - far};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(time, time + 10 * i, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static void scrollToEnd(View view) {
        if (view instanceof AdapterView && ((AdapterView<?>) view).getCount() > 0) {
            ((AdapterView<?>) view).setSelection(((AdapterView<?>) view).getCount() - 1);
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) view).getChildAt(i));
            }
        }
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
        if (id == 0) {
            id = current.getResources().getIdentifier(idName, "id", "android");
        }
        Dialog dialog = dialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (view == null && popup != null && popup.isShowing()) {
            view = popup.getContentView().findViewById(id);
        }
        if (view == null) {
            view = current.findViewById(id);
        }
        if (id == 0 || view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        return view;
    }

    private Activity open(Intent intent, int requestCode) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The screen below is paused while this one is in front, and resumed when it is back.
            if (!stack.isEmpty() && !current.isFinishing()) {
                controllers.get(controllers.size() - 1).pause();
            }
            controllers.add(Robolectric.buildActivity(type, intent).setup());
            current = controllers.get(controllers.size() - 1).get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.add(current);
        requestCodes.add(requestCode);
        outsideRequest = -1;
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
        if (next != null && next.getComponent() != null) {
            open(next, forResult != null && forResult.intent == next ? forResult.requestCode : -1);
            ShadowLooper.idleMainLooper();
            return true;
        }
        // A permission request is answered by the permissions granted beforehand.
        if (next != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            out.println("   [outside the app] " + next.getAction() + (next.getData() == null ? "" : " " + next.getData()));
            outsideRequest = forResult != null && forResult.intent == next ? forResult.requestCode : -1;
            outside = next;
        }
        int top = stack.size() - 1;
        if (!current.isFinishing() || top == 0 || stack.get(top - 1).isFinishing()) {
            return false;
        }
        Activity closed = stack.remove(top);
        controllers.remove(top);
        int requestCode = requestCodes.remove(top);
        current = stack.get(top - 1);
        if (requestCode >= 0) {
            shadowOf(current).callOnActivityResult(requestCode, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        }
        controllers.get(top - 1).resume();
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
        // A switch has no text of its own: it is shown by its id and whether it is on.
        if (view instanceof SwitchCompat && view.getId() != View.NO_ID) {
            texts.add("[" + view.getResources().getResourceEntryName(view.getId()) + (((SwitchCompat) view).isChecked() ? " on]" : " off]"));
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
