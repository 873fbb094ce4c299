package com.bravalix.qiaqia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Walks the app as a person would: starts an activity, follows every screen it opens, and does the
 * steps it is given, each one of
 * <ul>
 * <li>{@code view_id}: tap the view with that id (in the dialog on top, else in the screen),</li>
 * <li>{@code type:view_id=text}: type text into that field,</li>
 * <li>{@code next:view_id}: swipe that ViewPager to its next page,</li>
 * <li>{@code item:list_id=position}: tap the row at that position of a RecyclerView (also in a popup),</li>
 * <li>{@code back}: press back (closing the dialog on top, if one is),</li>
 * <li>{@code text:label}: tap the shown text that is label, else the first that starts with it
 * (views without an id: tabs, rows),</li>
 * <li>{@code search:view_id}: press the keyboard's search key in that field,</li>
 * <li>{@code link:view_id=url}: follow a link in that web view, as a tap on the page would: the
 * app's own WebViewClient decides, else the web view loads it (it fetches no pages here).</li>
 * </ul>
 * After each step it prints the screen it is on: its class, and the texts a person sees. A screen
 * that closes goes back to the one that opened it, with its result when it was opened for one.
 */
public class ScreenWalker {

    private final PrintStream out;
    private final List<String> screens = new ArrayList<>();
    private final List<Activity> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private Activity current;

    public ScreenWalker(PrintStream out) {
        this.out = out;
    }

    public Activity start(Class<? extends Activity> activity) {
        stack.clear();
        requestCodes.clear();
        return open(new Intent(RuntimeEnvironment.getApplication(), activity), -1);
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
        if (step.equals("back") && dialog() != null) {
            dialog().onBackPressed();
        } else if (step.equals("back")) {
            current.onBackPressed();
        } else if (step.startsWith("type:")) {
            String[] field = step.substring(5).split("=", 2);
            ((EditText) find(field[0])).setText(field.length > 1 ? field[1] : "");
        } else if (step.startsWith("next:")) {
            ViewPager pager = (ViewPager) find(step.substring(5));
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (step.startsWith("text:")) {
            View view = findText(step.substring(5));
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();  // a tap lands on the clickable view around the text
            }
            view.performClick();
        } else if (step.startsWith("search:")) {
            ((TextView) find(step.substring(7))).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else if (step.startsWith("link:")) {
            String[] link = step.substring(5).split("=", 2);
            WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) find(link[0])).getView();
            if (!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, tap(link[1]))) {
                page.loadUrl(link[1]);
            }
        } else if (step.startsWith("item:")) {
            String[] item = step.substring(5).split("=", 2);
            RecyclerView list = (RecyclerView) find(item[0]);
            list.findViewHolderForAdapterPosition(Integer.parseInt(item[1])).itemView.performClick();
        } else {
            View view = find(step);
            if (!view.performClick()) {
                view.performLongClick();
            }
        }
        settle();
    }

    private static WebResourceRequest tap(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Runs what the main thread has to do, its clock going on as real time does (so delayed posts
     * run), and waits for background work, for up to two seconds.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 2000;
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            frame(current.getWindow().getDecorView());
            if (follow()) {
                end = System.currentTimeMillis() + 2000;
            }
            sleep();
        } while (System.currentTimeMillis() < end);
        print();
    }

    /** What a drawn frame does that Robolectric leaves out: views that slide (drawers, pagers) move on. */
    private static void frame(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            frame(((ViewGroup) view).getChildAt(i));
        }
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
        if (id == 0 || view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        return view;
    }

    private View findText(String label) {
        List<View> roots = new ArrayList<>();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        roots.add(current.getWindow().getDecorView());
        for (boolean exact : new boolean[] {true, false}) {
            for (View root : roots) {
                View view = findText(root, label, exact);
                if (view != null) {
                    return view;
                }
            }
        }
        throw new IllegalArgumentException("no text " + label + " on " + current.getClass().getSimpleName());
    }

    /** The first shown text (not a field) that is label, or with exact false, starts with it. */
    private static View findText(View view, String label, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String text = view instanceof TextView && !(view instanceof EditText) ? ((TextView) view).getText().toString().trim() : null;
        if (text != null && (exact ? text.equals(label) : text.startsWith(label))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), label, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Activity open(Intent intent, int requestCode) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(type, intent).setup().get();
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
        // Robolectric hands the started screens back newest first; a device shows them oldest first.
        List<ShadowActivity.IntentForResult> forResults = new ArrayList<>();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(current).getNextStartedActivityForResult()) != null; ) {
            forResults.add(r);
        }
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(current).getNextStartedActivity()) != null
                || (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        for (Intent next : started) {
            if (next.getComponent() == null) {
                out.println("   [outside the app] " + next.getAction() + " " + next.getData());
                continue;
            }
            int requestCode = -1;
            for (ShadowActivity.IntentForResult r : forResults) {
                requestCode = r.intent == next ? r.requestCode : requestCode;
            }
            open(next, requestCode);
            ShadowLooper.idleMainLooper();
        }
        if (!started.isEmpty()) {
            return true;
        }
        int top = stack.size() - 1;
        if (!current.isFinishing() || top == 0 || stack.get(top - 1).isFinishing()) {
            return false;
        }
        Activity closed = stack.remove(top);
        int requestCode = requestCodes.remove(top);
        current = stack.get(top - 1);
        if (requestCode >= 0) {
            shadowOf(current).callOnActivityResult(requestCode, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        }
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
        if (view instanceof WebView) {
            texts.add("[web page " + ((WebView) view).getUrl() + "]");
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
