package app.drawable;

import android.content.Context;
import android.content.res.Resources.NotFoundException;
import android.content.res.Resources.Theme;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class DrawableLoader {
  /**
   * Starts true and only ever flips to false, after the AppCompat classes fail to load. It is
   * volatile so every thread then skips that path.
   */
  private static volatile boolean useAppCompat = true;

  /**
   * Tries AppCompat first, then falls back to plain resources. resourceIntegerContext is only used
   * to compare package names.
   */
  private static Drawable loadDrawable(
    Context resourceIntegerContext,
    Context drawableContext,
    int id,
    Theme theme) {

    try {
      if (useAppCompat) {
       return loadFromAppCompat(drawableContext, id, theme);
      }
    } catch (NoClassDefFoundError e) {
      // The class stays missing for the whole process, so this and later calls go straight to the
      // resources path below.
      useAppCompat = false;
    } catch (IllegalStateException e) {
      // With the same package the exception is rethrown. With different packages the drawable is
      // loaded through ContextCompat, and theme is ignored.
      if (resourceIntegerContext.getPackageName().equals(drawableContext.getPackageName())) {
        throw e;
      }
      return ContextCompat.getDrawable(drawableContext, id);
    } catch (NotFoundException ignored) {
    }

    // Reached when AppCompat is disabled or threw NotFoundException. A null theme falls back to
    // the drawable context's own theme.
    Theme targetTheme = theme;
    if (targetTheme == null) {
      targetTheme = drawableContext.getTheme();
    }

    return loadFromResources(drawableContext, id, targetTheme);
  }

  private static Drawable loadFromResources(Context context, int id, Theme theme) {
    return ResourcesCompat.getDrawable(context.getResources(), id, theme);
  }

  private static Drawable loadFromAppCompat(Context context, int id, Theme theme) {
    if (theme != null) {
      // The theme is wrapped in only when one is given. Otherwise the context's own theme applies.
      context = new ContextThemeWrapper(context, theme);
    }
    return AppCompatResources.getDrawable(context, id);
  }

  /**
   * Loads a drawable, using the given context both for loading and for the package check.
   *
   * @param context   Any context.
   * @param id        The id of the {@link Drawable} to load.
   * @param theme     The theme to apply to the loaded {@link Drawable}, may be {@code null}.
   * @return The loaded {@link Drawable}.
   */
  public static Drawable getDrawable(Context context, int id, Theme theme) {
    return loadDrawable(context, context, id, theme);
  }

  /**
   * Loads a drawable from {@code drawableContext} without an explicit theme.
   * {@code resourceIntegerizationContext} is only compared by package name to decide whether
   * a failure in the AppCompat path is rethrown.
   *
   * @param resourceIntegerizationContext Context used only for the package name check
   * @param drawableContext Context the drawable is loaded from.
   * @param id The id of the {@link Drawable} to load.
   * @return The loaded {@link Drawable}.
   */
  public static Drawable getDrawableForContext(Context resourceIntegerizationContext, Context drawableContext, int id) {
    return loadDrawable(resourceIntegerizationContext, drawableContext, id, /* theme= */ null);
  }
}
