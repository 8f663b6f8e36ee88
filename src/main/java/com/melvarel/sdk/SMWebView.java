/*
 * A WebView whose constructors all apply the same settings: pinch zoom with no on-screen controls,
 * no file access and a transparent background. loadImage wraps an image URL in a small generated
 * HTML page that shrinks the image to fit and centers it, then loads that page as base64 data.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;

class SMWebView extends WebView {
    public SMWebView(Context context) {
        super(context);
        init();
    }

    public SMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SMWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called from all three constructors, so every instance gets these settings.
     */
    public void init() {
        final WebSettings settings = getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);

        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
        setScrollbarFadingEnabled(true);
        // The transparent background lets the surrounding layout show around an image that does
        // not fill the view.
        setBackgroundColor(Color.TRANSPARENT);
    }

    DeviceManager getDeviceManager() {
        return new DeviceManager();
    }

    /**
     * max-width and max-height of 100% only shrink a large image to fit the view; a smaller image
     * keeps its natural size.
     */
    String buildHtml(String imgUrl) {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>\n");
        builder.append("<html>\n");
        builder.append("<head>\n");
        builder.append("<meta http-equiv='Content-Type' content='text/html' charset='UTF-8' />\n");
        builder.append("<style>\n");
        builder.append("*{padding:0px;margin:0px}\n ");
        builder.append("html,body{width:100%;height:100%}\n ");

        // Before API 21 the image is centered with a full-height inline-block pseudo-element and
        // vertical-align; from 21 on it is placed at 50%/50% and shifted back by half its own
        // size.
        if (getDeviceManager().getApiLevel() < Build.VERSION_CODES.LOLLIPOP) {
            builder.append("div{width: 100%;height: 100%;text-align:center}\n ");
            builder.append("div:before{content: '';display: inline-block;height: 100%;vertical-align: middle;}\n ");
            builder.append("img{max-width: 100%; max-height: 100%; vertical-align:middle}\n");
        } else {
            builder.append("div{width: 100%;height: 100%; position:relative;}\n ");
            builder.append("img{max-width: 100%; max-height: 100%; position:absolute; display:inline-block; top:50%; left:50%; transform:translate(-50%,-50%)}\n");
        }

        builder.append("</style>\n");
        builder.append("</head>\n");
        builder.append("<body>\n");
        builder.append("<div>\n");
        // The src value is single-quoted, and htmlEncode turns ' into an entity so the URL stays
        // inside the attribute; a null URL is written as the text null.
        builder.append("<img src='");
        // Escape the URL so it cannot break out of the attribute
        builder.append(imgUrl == null ? null : TextUtils.htmlEncode(imgUrl));
        builder.append("'/>\n");
        builder.append("</div>\n");
        builder.append("</body>\n");
        builder.append("</html>");

        return builder.toString();
    }

    public void loadImage(String url) {
        String html = buildHtml(url);
        // Passed base64-encoded, as the Html path is, so that '#' or '%' in the URL are not read as
        // URL escapes by loadData.
        loadData(Base64.encodeToString(html.getBytes(), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
    }
}
