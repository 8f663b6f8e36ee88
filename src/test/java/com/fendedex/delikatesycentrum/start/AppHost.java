package com.fendedex.delikatesycentrum.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part of running the app under Robolectric, as Android would: Robolectric has already
 * created the manifest's Application; this starts the launcher activity from its intent (or the
 * manifest's VIEW handling with a deeplink URI), runs the main looper while the app's background
 * work goes on, starts each activity the app asks for, and reads the screen it reaches.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** Starts the launcher activity, or for a non-empty deeplink the activity whose VIEW filter takes it. */
    public Activity launch(String deeplink) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        if (deeplink != null && !deeplink.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(pkg);
            intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        if (intent == null || intent.getComponent() == null) {
            throw new IllegalStateException("no activity in the manifest of " + pkg + " takes " + (deeplink == null ? "the launcher" : deeplink));
        }
        shadowOf(Looper.getMainLooper()).idle(); // what App.onCreate posted runs before the launch, as on a device
        start(intent);
        return current();
    }

    /** Runs the main looper, starting the activities the app asks for, until done holds or a minute has passed. */
    public Activity runUntil(BooleanSupplier done) {
        return run(60, done);
    }

    /** Runs the main looper for the given time, starting the activities the app asks for. */
    Activity runFor(long seconds) {
        return run(seconds, () -> false);
    }

    private Activity run(long seconds, BooleanSupplier done) {
        BackendJobsTest.awaitUntil(seconds, () -> {
            Intent next = shadowOf(current()).getNextStartedActivity();
            ComponentName target = next == null ? null : next.resolveActivity(current().getPackageManager());
            if (target != null && target.getPackageName().equals(current().getPackageName())) {
                start(next.setComponent(target));
            } else if (next != null) {
                System.out.println("Leaves the app (not followed): " + next);
            }
            return done.getAsBoolean();
        });
        return current();
    }

    /** Keeps an activity the test built itself, to be destroyed with the others. */
    public <A extends Activity> ActivityController<A> adopt(ActivityController<A> controller) {
        controllers.add(controller);
        return controller;
    }

    /** Destroys the activities it started, last first, as the system does when the task ends. */
    public void close() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).close();
        }
    }

    public Activity current() {
        return controllers.get(controllers.size() - 1).get();
    }

    private void start(Intent intent) {
        if (!controllers.isEmpty() && current().isFinishing()) {
            controllers.get(controllers.size() - 1).pause().stop();
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controllers.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The root views shown now: the activity's window, then each dialog over it. */
    public List<View> screenRoots() {
        List<View> roots = new ArrayList<>();
        Activity activity = current();
        roots.add(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            addDialogs(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), roots);
        }
        return roots;
    }

    private static void addDialogs(List<Fragment> fragments, List<View> roots) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                roots.add(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
            }
            if (fragment.isAdded()) {
                addDialogs(fragment.getChildFragmentManager().getFragments(), roots);
            }
        }
    }

    /** The texts of the visible text views, in layout order. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : screenRoots()) {
            collectTexts(root, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The user's tap on the first visible view that shows the text or is described by it (or the clickable view holding it). */
    void tap(String text) {
        for (View root : screenRoots()) {
            View view = find(root, text);
            if (view != null) {
                clickable(view).performClick();
                return;
            }
        }
        throw new IllegalStateException("nothing shows \"" + text + "\"");
    }

    /** The view itself when clickable, else its nearest clickable parent; null for none. */
    private static View clickable(View view) {
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view;
    }

    /** The first visible view that shows the text or is described by it and that a tap reaches. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if ((view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())
                || text.equals(String.valueOf(view.getContentDescription()))) && clickable(view) != null) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Draws the activity's window and the dialogs over it into a PNG file. */
    void screenshot(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : screenRoots()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
