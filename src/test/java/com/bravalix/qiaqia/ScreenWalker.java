package com.bravalix.qiaqia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks the app as a person would: starts an activity, follows every screen it opens, and does the
 * steps it is given, each one of
 * <ul>
 * <li>{@code view_id}: tap the view with that id (in the dialog on top, else in the screen),</li>
 * <li>{@code type:view_id=text}: type text into that field,</li>
 * <li>{@code next:view_id}: swipe that ViewPager to its next page,</li>
 * <li>{@code back}: press back.</li>
 * </ul>
 * After each step it prints the screen it is on: its class, and the texts a person sees.
 */
public class ScreenWalker {

    private final PrintStream out;
    private final List<String> screens = new ArrayList<>();
    private Activity current;

    public ScreenWalker(PrintStream out) {
        this.out = out;
    }

    public Activity start(Class<? extends Activity> activity) {
        return open(new Intent(RuntimeEnvironment.getApplication(), activity));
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
        } else if (step.startsWith("type:")) {
            String[] field = step.substring(5).split("=", 2);
            ((EditText) find(field[0])).setText(field.length > 1 ? field[1] : "");
        } else if (step.startsWith("next:")) {
            ViewPager pager = (ViewPager) find(step.substring(5));
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            View view = find(step);
            if (!view.performClick()) {
                view.performLongClick();
            }
        }
        settle();
    }

    /** Runs what the main thread has to do, and waits for background work, for up to two seconds. */
    public void settle() {
        long end = System.currentTimeMillis() + 2000;
        do {
            ShadowLooper.idleMainLooper();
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
        if (view == null) {
            view = current.findViewById(id);
        }
        if (id == 0 || view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        return view;
    }

    private Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        screens.add(current.getClass().getSimpleName());
        return current;
    }

    /** Opens the screen the current one started, if it started one. */
    private boolean follow() {
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) {
            return false;
        }
        open(next);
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
