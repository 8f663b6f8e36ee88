/*
 * Builds styled text for a TextView in one SpannableStringBuilder through chained append calls,
 * then hands it to the view. Each append adds text at the end and attaches spans over exactly that
 * new range, starting at offset. Fonts load from resources through a cache that is created on
 * first use, belongs to one builder and is keyed by font name. Colors resolve from resource ids
 * through IM's application or activity context, and sizes convert from dp to pixels. Clickable
 * ranges use either the caller's ClickableSpan directly or a ColoredLink wrapper that forwards
 * clicks, and applyWithLinks installs LinkMovementMethod so those ranges receive taps.
 */
package app.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.inverce.mod.core.IM;
import com.inverce.mod.core.Screen;

import java.util.WeakHashMap;

import com.fendedex.delikatesycentrum.R;
import fonts.FontStyle;

public class RichTextBuilder {

    /**
     * Read only by applyToView.
     */
    private final TextView textView;
    SpannableStringBuilder builder;
    /**
     * End of the text appended so far and start of the next span. Every append advances it by
     * exactly the appended length, which keeps it equal to builder.length().
     */
    int offset = 0;
    /**
     * Raw map from font name to Typeface, created on first use. Its weak keys let an entry be
     * dropped once its name string is no longer strongly referenced.
     */
    WeakHashMap typefaceCache;


    private RichTextBuilder(TextView textView) {
        this.textView = textView;
        this.builder = new SpannableStringBuilder();
    }

    private Typeface loadTypeface(String name, int fontRes) {
        if (typefaceCache == null) {
            typefaceCache = new WeakHashMap();
        }

        // A missing or null entry triggers a load through ResourcesCompat, and the result is
        // stored under the name.
        Typeface font = (Typeface) typefaceCache.get(name);
        if (font == null) {
            font = ResourcesCompat.getFont(IM.context(), fontRes);
            typefaceCache.put(name, font);
        }

        return font;
    }

    /**
     * Shared body for the fixed-font appends: typeface, absolute size and foreground color all
     * cover the same new range. Unlike appendFont, it does not skip null or empty text.
     */
    private RichTextBuilder appendStyled(String text, int dpSize, String fontName, int fontRes, int colorRes) {
        builder.append(text);
        // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the start of the range takes the
        // style and text added at its end does not. Since appends only ever go at the end, the
        // next append stays unstyled by this span.
        builder.setSpan(new TypefaceSpan("", loadTypeface(fontName, fontRes)), offset, offset + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(Screen.dpToPx(dpSize)), offset, offset + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // colorRes is a color resource id, resolved once here against the application context.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(IM.application(), colorRes)), offset, offset + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        offset += text.length();
        return this;
    }

    /**
     * textColor is a color resource id. Null or empty text is skipped entirely, so offset is left
     * untouched.
     */
    public RichTextBuilder appendFont(String text, int dpSize, FontStyle fontStyle, int textColor) {
        if (text != null && !text.isEmpty()) {
            builder.append(text);
            builder.setSpan(new TypefaceSpan("", loadTypeface(fontStyle.getFontName(), fontStyle.getFontRes())), offset, offset + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(Screen.dpToPx(dpSize)), offset, offset + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(IM.application(), textColor)), offset, offset + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            offset += text.length();
        }

        return this;
    }

    public RichTextBuilder appendMedium(String text, int dpSize) {
        return appendStyled(text, dpSize, "roboto_medium", R.font.roboto_medium, R.color.colorPrimaryDark);
    }

    public RichTextBuilder appendRobotoBold(String text, int dpSize, int color) {
        return appendStyled(text, dpSize, "roboto_bold", R.font.roboto_bold, color);
    }

    public RichTextBuilder appendRegular(String text, int dpSize) {
        return appendStyled(text, dpSize, "roboto_regular", R.font.roboto_regular, R.color.colorPrimaryDark);
    }

    public RichTextBuilder appendRegularColored(String text, int dpSize, int color) {
        return appendStyled(text, dpSize, "roboto_regular", R.font.roboto_regular, color);
    }

    /**
     * Appends unstyled text. Null becomes empty so offset stays in step with the builder.
     */
    public RichTextBuilder appendText(String text) {
        if (text == null) {
            text = "";
        }
        builder.append(text);
        offset += text.length();
        return this;
    }

    /**
     * Applies only a size span; font and color come from the TextView itself.
     */
    public RichTextBuilder appendSized(String text, int dpSize) {
        if (text == null) {
            text = "";
        }

        builder.append(text);
        builder.setSpan(new AbsoluteSizeSpan(Screen.dpToPx(dpSize)), offset, offset + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        offset += text.length();
        return this;
    }

    public RichTextBuilder appendRes(int resId) {
        return this.appendText(IM.context().getResources().getString(resId));
    }

    public RichTextBuilder appendSpace() {
        return this.appendText(" ");
    }

    public RichTextBuilder appendNewline() {
        return this.appendText("\n");
    }

    public RichTextBuilder appendBoldRes(int resId) {
        return this.appendBold(IM.context().getResources().getString(resId));
    }

    /**
     * Bold is applied over the view's own font with a StyleSpan. text must be non-null because its
     * length is read.
     */
    public RichTextBuilder appendBold(String text) {
        builder.append(text);
        builder.setSpan(new StyleSpan(Typeface.BOLD), offset, offset + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        offset += text.length();
        return this;
    }

    /**
     * color is a resource id resolved through the activity context. The caller's ClickableSpan is
     * attached as it is, not wrapped.
     */
    public RichTextBuilder appendResLink(int resId, int color, ClickableSpan link) {
        String linkText = IM.context().getResources().getString(resId);
        builder.append(linkText);
        builder.setSpan(new ForegroundColorSpan(colorOf(color)), offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(link, offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        offset += linkText.length();
        return this;
    }

    private static int colorOf(int color) {
        return activityColor(color);
    }

    /**
     * Resolves against IM.activity(), so a current activity must exist at call time. ColoredLink
     * reaches this through resolveColor on every draw.
     */
    private static int activityColor(int color) {
        return ContextCompat.getColor(IM.activity(), color);
    }

    public RichTextBuilder appendLink(String linkText, int color, ClickableSpan link) {
        builder.append(linkText);
        builder.setSpan(new ForegroundColorSpan(colorOf(color)), offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(link, offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        offset += linkText.length();
        return this;
    }


    public static RichTextBuilder create(TextView textView) {
        return new RichTextBuilder(textView);
    }

    /**
     * The link color is always R.color.baseOrange.
     */
    public RichTextBuilder appendResLinkDefault(int resData, ClickableSpan clickListener) {
        return this.appendLink(IM.context().getResources().getString(resData), R.color.baseOrange, clickListener);
    }

    /**
     * Wraps the caller's span in a ColoredLink that only forwards onClick, so the drawn look comes
     * from ColoredLink and not from link.
     */
    public RichTextBuilder appendResLinkColored(int resId, int color, final ClickableSpan link) {
        String linkText = IM.context().getResources().getString(resId);
        builder.append(linkText);
        builder.setSpan(new ColoredLink(color) {
            public void onClick(View widget) {
                link.onClick(widget);
            }
        }, offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        offset += linkText.length();
        return this;
    }

    /**
     * Same as appendResLinkColored, plus a font span over the same range; the font name and
     * resource come from fontStyle.
     */
    public RichTextBuilder appendFontResLink(int resId, int color, FontStyle fontStyle, final ClickableSpan link) {
        String linkText = IM.context().getResources().getString(resId);
        this.builder.append(linkText);
        this.builder.setSpan(new TypefaceSpan("", loadTypeface(fontStyle.getFontName(), fontStyle.getFontRes())), offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.builder.setSpan(new ColoredLink(color) {
            public void onClick(View widget) {
                link.onClick(widget);
            }
        }, offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        offset += linkText.length();
        return this;
    }

    /**
     * Uses the fixed gotham_bold font, cached under that name.
     */
    public RichTextBuilder appendGothamLink(String linkText, int color, final ClickableSpan link) {
        this.builder.append(linkText);
        this.builder.setSpan(new TypefaceSpan("", loadTypeface("gotham_bold", R.font.gotham_bold)), offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.builder.setSpan(new ColoredLink(color) {
            public void onClick(View widget) {
                link.onClick(widget);
            }
        }, offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        offset += linkText.length();
        return this;
    }

    /**
     * Takes a string instead of a resource id; otherwise the same as appendFontResLink.
     */
    public RichTextBuilder appendFontLink(String linkText, int color, FontStyle fontStyle, final ClickableSpan link) {
        this.builder.append(linkText);
        this.builder.setSpan(new TypefaceSpan("", loadTypeface(fontStyle.getFontName(), fontStyle.getFontRes())), offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.builder.setSpan(new ColoredLink(color) {
            public void onClick(View widget) {
                link.onClick(widget);
            }
        }, offset, offset + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        offset += linkText.length();
        return this;
    }

    /**
     * Shortcut for applyToView(true).
     */
    public void applyWithLinks() {
        applyToView(true);
    }

    /**
     * Returns the live builder, not a copy, so later appends also change the returned text.
     */
    public Spannable getText() {
        return builder;
    }

    /**
     * Sets the builder as the view's text. Without LinkMovementMethod, clickable spans still draw
     * but do not respond to taps.
     */
    public void applyToView(boolean activateLink) {
        textView.setText(builder);
        if (activateLink) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Draws link text without underline and with hinting off (0 is Paint.HINTING_OFF). color is a
     * color resource resolved on every draw, and 0 falls back to R.color.baseOrange. Subclasses
     * supply onClick.
     */
    public abstract static class ColoredLink extends ClickableSpan {
        int color;

        public ColoredLink(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The super call applies the default link look first, so the lines that follow
            // override its underline and color.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setHinting(0);
            ds.setColor(resolveColor(color == 0 ? R.color.baseOrange : color));
        }
    }

    /**
     * Delegates to colorOf, so the resource is resolved through IM.activity() each time a
     * ColoredLink draws.
     */
    static int resolveColor(int color) {
        return colorOf(color);
    }
}
