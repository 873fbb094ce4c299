package com.bravalix.qiaqia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Walks the app as a person would: starts an activity, follows every screen it opens, and does the
 * steps it is given, each one of
 * <ul>
 * <li>{@code view_id}: tap the view with that id (in the dialog on top, else in the screen); a view
 * that takes no tap gets a long press,</li>
 * <li>{@code type:view_id=text}: type text into that field (it has the focus until a step taps elsewhere),</li>
 * <li>{@code ime:view_id}: press the keyboard's action key (search, done...) for that field,</li>
 * <li>{@code next:view_id}: swipe that ViewPager to its next page,</li>
 * <li>{@code item:list_id=position}: scroll to the row at that position of a RecyclerView, ListView or grid (also in a popup) and tap it;
 * {@code item:list_id=position/view_id}: tap that view in the row,</li>
 * <li>{@code swipe:list_id=position}: swipe that row of a list open and tap the menu button it uncovers,</li>
 * <li>{@code pick:name}: answer the picker or camera the app asked for with the file at that path, or
 * a file of that name it makes,</li>
 * <li>{@code back}: press the back key (to the dialog on top, if one is; on a screen of another app the
 * app waits on: go back from it to the app),</li>
 * <li>{@code taps:view_id=n}: tap that view n times in quick succession,</li>
 * <li>{@code long:view_id}: press and hold that view,</li>
 * <li>{@code more:view_id}: scroll the list in that pull-to-refresh layout to its end and pull it
 * up (the next page),</li>
 * <li>{@code text:label}: tap the shown text that is label, else the first that starts with it
 * (views without an id: tabs, rows),</li>
 * <li>{@code search:view_id}: press the keyboard's search key in that field,</li>
 * <li>{@code link:view_id=url}: follow a link in that web view, as a tap on the page would: the
 * app's own WebViewClient decides, else the web view loads it (it fetches no pages here).</li>
 * </ul>
 * While a dialog shows, a step acts in it and reaches nothing beneath it; a view that takes no tap or
 * long press is touched in its middle (a tap on {@code content}, Android's id, is a tap on the dialog).
 * A view id the app does not have is looked up among Android's own (e.g. {@code button1}, the
 * positive button of a system dialog). A screen of another app (picker, camera, dialer, system
 * settings) is printed as {@code [opens]} with its action and data.
 * After each step it prints the screen it is on: its class, the texts a person sees, and the
 * toast shown during the step. A screen
 * that closes goes back to the one that opened it, with its result when it was opened for one; the
 * screen below a new one is paused and resumes when it is on top again.
 */
public class ScreenWalker {

    private final PrintStream out;
    private final List<String> screens = new ArrayList<>();
    private final List<Activity> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    private Activity current;
    private int toastsSeen;
    /** The last screen of another app (picker, camera, dialer...) the app opened, and the request code it waits on, or -1. */
    private Intent systemRequest;
    private int systemRequestCode = -1;

    public ScreenWalker(PrintStream out) {
        this.out = out;
    }

    public Activity start(Class<? extends Activity> activity) {
        return start(new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /** Starts the app at the screen intent names, e.g. a link or a push opened while it is not running. */
    public Activity start(Intent intent) {
        stack.clear();
        requestCodes.clear();
        return open(intent, -1);
    }

    /** The last screen of another app the app opened, or null. */
    public Intent outside() {
        return systemRequest;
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
            pressBack(dialog().getWindow().getCallback());
        } else if (step.equals("back") && systemRequestCode >= 0) {
            shadowOf(current).callOnActivityResult(systemRequestCode, Activity.RESULT_CANCELED, null);
            systemRequestCode = -1;
        } else if (step.equals("back")) {
            pressBack(current);
            if (current.isFinishing()) {
                // Robolectric ends the screen without its own finish(); a device's back calls it.
                shadowOf(current).resetIsFinishing();
                current.finish();
            }
        } else if (step.startsWith("type:")) {
            String[] field = step.substring(5).split("=", 2);
            EditText edit = (EditText) find(field[0]);
            leaveFocus(edit);
            if (!edit.hasFocus()) {
                edit.requestFocus();  // typed as a person does: the field tapped first, the cursor after the text
                runUntilIdle();
            }
            edit.setText(field.length > 1 ? field[1] : "");
            edit.setSelection(edit.length());
        } else if (step.startsWith("next:")) {
            ViewPager pager = (ViewPager) find(step.substring(5));
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (step.startsWith("ime:")) {
            TextView field = (TextView) find(step.substring(4));
            field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        } else if (step.startsWith("text:")) {
            View view = findText(step.substring(5));
            leaveFocus(view);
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
            View list = list(find(item[0]));
            String[] row = item[1].split("/", 2);
            int position = Integer.parseInt(row[0]);
            leaveFocus(list);
            scrollTo(list, position);
            if (list instanceof RecyclerView && row.length > 1) {
                View rowView = ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
                tap(rowView.findViewById(current.getResources().getIdentifier(row[1], "id", current.getPackageName())));
            } else if (list instanceof RecyclerView) {
                ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
            } else if (list instanceof GridView) {
                AdapterView<?> grid = (AdapterView<?>) list;
                grid.getChildAt(position - grid.getFirstVisiblePosition()).performClick();
            } else {  // a ListView's row
                AdapterView<?> rows = (AdapterView<?>) list;
                rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, rows.getItemIdAtPosition(position));
            }
        } else if (step.startsWith("pick:")) {
            pick(step.substring(5));
        } else if (step.startsWith("taps:")) {
            String[] taps = step.substring(5).split("=", 2);
            View view = find(taps[0]);
            leaveFocus(view);
            for (int i = 0; i < Integer.parseInt(taps[1]); i++) {
                view.performClick();
            }
        } else if (step.startsWith("more:")) {
            pullUp(find(step.substring(5)));
        } else if (step.startsWith("long:")) {
            View view = find(step.substring(5));
            leaveFocus(view);
            view.performLongClick();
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
            leaveFocus(view);
            tap(view);
        }
        settle();
    }

    /** A tap, or a long press on a view that only answers one; on a view that takes neither, a touch in its middle (what lies there takes it). */
    private static void tap(View view) {
        if (!view.isClickable() && !view.isLongClickable()) {
            touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
            touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
        } else if (!view.performClick()) {
            view.performLongClick();
        }
    }

    /** The back key pressed and let go, sent to the window on top as a device sends it. */
    private static void pressBack(Window.Callback window) {
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** A tap elsewhere takes the focus from the field that has it (a touch leaves no other focus), as a person's tap does. */
    private void leaveFocus(View target) {
        View focused = (dialog() != null ? dialog().getWindow() : current.getWindow()).getCurrentFocus();
        if (focused != null && focused != target && focused.isFocusableInTouchMode()) {
            focused.clearFocus();
        }
    }

    /** The list itself, or the first list inside a view that wraps one. */
    private static View list(View view) {
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView || view instanceof AdapterView)
                && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = list(((ViewGroup) view).getChildAt(i));
            if (inner instanceof RecyclerView || inner instanceof AdapterView) {
                return inner;
            }
        }
        return view;
    }

    /** Scrolls a list until the row at position is laid out, as a person scrolls to it. */
    private void scrollTo(View list, int position) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
        } else if (list instanceof GridView) {
            ((GridView) list).setSelection(position);
        }
        ShadowLooper.idleMainLooper();
        frame(list);
    }

    /**
     * Answers the last request to a system screen as a person picking or taking a file would: the
     * file at that path, or else a file of that name it makes (a small PNG picture for .png and .jpg,
     * else a line of text), handed back (a camera writes it where it was asked to).
     */
    private void pick(String name) {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(name).getAbsoluteFile();
        if (!file.exists()) {
            file = new File(app.getCacheDir(), name);
            try (OutputStream out = new FileOutputStream(file)) {
                if (name.endsWith(".png") || name.endsWith(".jpg")) {
                    Bitmap picture = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
                    picture.eraseColor(Color.BLUE);
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    out.write(("a file made for the run: " + name + "\n").getBytes("UTF-8"));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Intent result = new Intent();
        Uri output = systemRequest.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (InputStream in = new FileInputStream(file); OutputStream out = app.getContentResolver().openOutputStream(output)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            result.setData(Uri.fromFile(file));
        }
        shadowOf(current).callOnActivityResult(systemRequestCode, Activity.RESULT_OK, result);
        systemRequestCode = -1;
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

    /** Ends every screen the walk opened, as the system ends the screens of a closed app. */
    public void close() {
        for (Activity activity : new ArrayList<>(stack)) {
            destroy(activity);
        }
        ShadowLooper.idleMainLooper();
    }

    private void destroy(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.remove(activity);
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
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
     * run), and waits for background work, for up to two seconds; then prints the screen.
     */
    public void settle() {
        runUntilIdle();
        print();
    }

    private void runUntilIdle() {
        long end = System.currentTimeMillis() + 2000;
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            frame(current.getWindow().getDecorView());
            if (follow() || DeviceSteps.runService()) {  // a service the app started runs, as on a device
                end = System.currentTimeMillis() + 2000;
            }
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    /** What a drawn frame does that Robolectric leaves out: views that slide (drawers, pagers) move on. */
    private static void frame(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            frame(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The dialog showing on the current screen (one left showing on a screen below is not on top). */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner instanceof Activity && owner != current ? null : dialog;
    }

    public View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        Dialog dialog = dialog();
        if (id == 0 || dialog != null && dialog.findViewById(id) == null) {
            id = current.getResources().getIdentifier(idName, "id", "android");  // Android's own id (a dialog's content)
        }
        View view = dialog != null ? dialog.findViewById(id) : null;  // a dialog covers the screen: none beneath it
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (dialog == null && popup != null && popup.isShowing()) {
            view = popup.getContentView().findViewById(id);
        }
        if (dialog == null && view == null) {
            view = current.findViewById(id);
        }
        if (dialog == null && view != null && !view.isShown()) {
            // a hidden view of that id (another fragment's, an unused title bar): the one shown, if any
            View shown = shown(current.getWindow().getDecorView(), id);
            view = shown != null ? shown : view;
        }
        if (id == 0 || view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        return view;
    }

    private View findText(String label) {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());  // a dialog covers the screen: none beneath it
        } else if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        if (dialog() == null) {
            roots.add(current.getWindow().getDecorView());
        }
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

    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts the screen intent names as Android does: with NEW_TASK and CLEAR_TASK every open screen
     * is finished first; a singleTask screen, or one started with CLEAR_TOP, that is open already
     * has the screens above it finished and gets the intent in onNewIntent and resumes (with
     * CLEAR_TOP alone a standard screen is finished too and started anew); else a new one starts.
     */
    private Activity open(Intent intent, int requestCode) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (current != null && controllers.containsKey(current)) {
                controllers.get(current).pause();  // the screen below is paused, as on a device
            }
            int launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            int flags = intent.getFlags();
            int taskFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            boolean clearTask = (flags & taskFlags) == taskFlags;
            int open = stack.size() - 1;
            while (open >= 0 && (stack.get(open).getClass() != type || stack.get(open).isFinishing())) {
                open--;
            }
            boolean clearTop = !clearTask && open >= 0
                    && (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            boolean keep = clearTop && (launchMode != ActivityInfo.LAUNCH_MULTIPLE || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
            int cleared = clearTask ? 0 : clearTop ? (keep ? open + 1 : open) : stack.size();
            while (stack.size() > cleared) {
                Activity gone = stack.remove(stack.size() - 1);
                requestCodes.remove(requestCodes.size() - 1);
                gone.finish();
                destroy(gone);
            }
            if (keep) {
                current = stack.get(open);
                controllers.get(current).newIntent(intent).resume();
                screens.add(current.getClass().getSimpleName());
                return current;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            controllers.put(current, controller);
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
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
            int requestCode = -1;
            for (ShadowActivity.IntentForResult r : forResults) {
                requestCode = r.intent == next ? r.requestCode : requestCode;
            }
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                continue;  // answered by the permissions granted beforehand
            }
            if (next.getComponent() == null) {
                systemRequest = next;
                systemRequestCode = requestCode;
                out.println("   [opens] " + next.getAction() + " " + next.getData());  // another app's screen
                continue;
            }
            open(next, requestCode);
            ShadowLooper.idleMainLooper();
        }
        if (!started.isEmpty()) {
            return true;
        }
        int top = stack.size() - 1;
        int below = top - 1;
        while (below > 0 && stack.get(below).isFinishing()) {
            below--;  // the screen that opened it has closed too: back to the open one below
        }
        if (!current.isFinishing() || top == 0 || stack.get(below).isFinishing()) {
            return false;
        }
        Activity closed = stack.remove(top);
        int requestCode = requestCodes.remove(top);
        destroy(closed);
        while (stack.size() > below + 1) {
            destroy(stack.remove(stack.size() - 1));
            requestCodes.remove(requestCodes.size() - 1);
        }
        current = stack.get(below);
        if (requestCode >= 0 && below == top - 1) {
            shadowOf(current).callOnActivityResult(requestCode, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        }
        controllers.get(current).resume();  // back to the front as on a device: the result, then onResume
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
        if (view instanceof WebView) {
            texts.add("[web page " + ((WebView) view).getUrl() + "]");
        }
        // A switch has no text of its own: it is shown by its id and whether it is on.
        if (view instanceof SwitchCompat && view.getId() != View.NO_ID) {
            texts.add("[" + view.getResources().getResourceEntryName(view.getId()) + (((SwitchCompat) view).isChecked() ? " on]" : " off]"));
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
