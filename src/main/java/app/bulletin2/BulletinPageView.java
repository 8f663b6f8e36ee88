/*
 * Shows one bulletin page image in a BigImageView with a progress bar over it, and keeps the
 * view's height equal to its width times the page's height-to-width ratio. bindPage stores the
 * page, its index and a ratio cache, applies any cached ratio, installs the load callback and
 * starts the load. When the image is decoded, its real ratio is computed, written to the cache and
 * applied; a failed load uses 1.0 instead. Until one of these happens, onMeasure sizes the view
 * from the cached or default ratio, and a load cut short by leaving the window is restarted on
 * reattach.
 */
package app.bulletin2;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fendedex.delikatesycentrum.R;
import com.fendedex.delikatesycentrum.models.database.bulletin.BulletinPage;
import com.github.piasy.biv.view.BigImageView;
import com.inverce.mod.core.IM;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.prefs.AppUtils;

public class BulletinPageView extends RelativeLayout {
    /**
     * Default height-to-width ratio from the constructor; replaced by the decoded image's ratio on
     * success, or by 1.0 on failure.
     */
    private double aspectRatio;
    private BigImageView imageView;
    /**
     * Once true, onMeasure stops forcing the ratio-based height, and the layout params set by the
     * deferred height updates decide the size.
     */
    private boolean imageLoaded;
    /**
     * Ratios stored as Double and keyed by page index, written on each success or failure so a
     * later bind of the same index gets the right height before its image loads.
     */
    private SparseArray sizeCache;
    private int pageIndex;
    private BulletinPage page;
    private ProgressBar progressBar;
    private boolean cancelledOnDetach;

    private void findViews() {
        this.imageView = (BigImageView) findViewById(R.id.view_bulletin_page);
        this.progressBar = (ProgressBar) findViewById(R.id.view_bulletin_page_progress_indicator);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_bulletin_page, this);
        findViews();
        configureImageView();
    }

    private void applyHeight(double aspectRatioLoc) {
        LayoutParams ivLp = (LayoutParams) this.imageView.getLayoutParams();
        // The product is truncated, e.g. width 720 at ratio 1.5 gives 1080; it reads the width
        // when it runs, so it is only called from a scheduled task.
        ivLp.height = (int) (this.imageView.getWidth() * aspectRatioLoc);
        this.imageView.setLayoutParams(ivLp);
    }

    private void showPage(BulletinPage bulletinPage) {
        this.page = bulletinPage;
        this.imageView.showImage(Uri.parse(this.page.getSafeImageUrl()));
    }

    private void setPageData(SparseArray sizeCache, int pageIndex, BulletinPage bulletinPage) {
        this.sizeCache = sizeCache;
        this.pageIndex = pageIndex;
        this.page = bulletinPage;
    }

    private void loadImage() {
        // Tapping the progress bar restarts the load of the same page.
        this.progressBar.setOnClickListener(v -> this.onRetryClick(v));
        // Stops any load still running from a previous bind before the new callback is installed.
        this.imageView.cancel();
        this.imageView.setVisibility(View.INVISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.imageView.setImageLoaderCallback(new ImageLoaderCallback() {
            private void applyMeasuredHeight() {
                LayoutParams ivLp = (LayoutParams) imageView.getLayoutParams();
                // Square fallback: the height is set to the measured width that the probe measure
                // in onFail filled in.
                ivLp.height = imageView.getMeasuredWidth();
                imageView.setLayoutParams(ivLp);
            }

            @Override
            public void onFail(Exception error) {
                super.onFail(error);
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                // Measures at most the display width with an exact 1 px height, so a measured
                // width exists before the deferred resize.
                imageView.measure(View.MeasureSpec.makeMeasureSpec(AppUtils.DisplayUtils.getDisplaySize().x, View.MeasureSpec.AT_MOST), View
                        .MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
                imageLoaded = true;
                // A failed page falls back to a square
                aspectRatio = 1.0d;
                sizeCache.put(pageIndex, Double.valueOf(aspectRatio));
                // The resize runs as a later UI-thread task rather than inside the callback.
                IM.onUi().schedule(() -> applyMeasuredHeight(), 1, TimeUnit.MILLISECONDS);
            }

            @Override
            public void onSuccess(File image) {
                super.onSuccess(image);
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                // Caps SSIV zoom at scale 3.0.
                imageView.getSSIV().setMaxScale(3.0f);
                // SSIV only knows the source size once onReady fires, so the ratio and the resize
                // wait for that event rather than onSuccess.
                imageView.getSSIV().setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
                    private void applyScaledHeight() {
                        LayoutParams ivLp = (LayoutParams) imageView.getLayoutParams();
                        // Uses the SSIV's laid-out width, e.g. 720 px at ratio 1.5 gives 1080 px.
                        ivLp.height = (int) (((double) imageView.getSSIV().getWidth()) * aspectRatio);
                        imageView.setLayoutParams(ivLp);
                    }

                    @Override
                    public void onReady() {
                        super.onReady();
                        imageView.measure(View.MeasureSpec.makeMeasureSpec(AppUtils.DisplayUtils.getDisplaySize().x, View.MeasureSpec.AT_MOST), View
                                .MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
                        imageLoaded = true;
                        // Source height over source width, e.g. a 1000 by 1500 image gives 1.5.
                        aspectRatio = (((double) imageView.getSSIV().getSHeight()) * 1.0d) / (((double) imageView.getSSIV().getSWidth()) *
                                1.0d);
                        sizeCache.put(pageIndex, Double.valueOf(aspectRatio));
                        IM.onUi().schedule(() -> applyScaledHeight(), 1, TimeUnit.MILLISECONDS);
                    }
                });
            }
        });
    }

    private void setItemHeight(double aspectRatio) {
        this.imageView.measure(View.MeasureSpec.makeMeasureSpec(AppUtils.DisplayUtils.getDisplaySize().x, View.MeasureSpec.AT_MOST), View
                .MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        // Resizes only when an SSIV already exists or a previous load finished; otherwise
        // onMeasure keeps sizing from the ratio until a load callback resizes the view.
        if (this.imageView.getSSIV() != null || this.imageLoaded) {
            this.imageLoaded = true;
            // Uses the parameter, the ratio looked up for this index, not the field.
            IM.onUi().schedule(() -> applyHeight(aspectRatio), 10, TimeUnit.MILLISECONDS);
        }
    }

    public BulletinPageView(Context context, double aspectRatio) {
        super(context);
        this.aspectRatio = aspectRatio;
        this.imageLoaded = false;
        init(context);
    }

    public void release() {
        // Drops the click listener and recycles the SSIV's decoded image if an SSIV was created.
        setClickListener(null);
        SubsamplingScaleImageView ssiv = this.imageView.getSSIV();
        if (ssiv != null) {
            ssiv.recycle();
        }
    }

    /**
     * BigImageView cancels its load when it leaves the window, so a page still loading starts it
     * again when it comes back without a new bind.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A visible progress bar means neither onSuccess nor onFail has hidden it for the current
        // load.
        this.cancelledOnDetach = this.progressBar.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null page means bindPage never ran; clearing the flag first limits the reload to this
        // attach.
        if (this.cancelledOnDetach && this.page != null) {
            this.cancelledOnDetach = false;
            showPage(this.page);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!this.imageLoaded) {
            // Until the image is loaded, size the page from the cached (or default) aspect ratio
            int width = getMeasuredWidth();
            // Uses the default ratio when no cache is bound. Otherwise it uses the cached ratio,
            // or the default if that key is absent.
            if (this.sizeCache == null) {
                // E.g. width 720 and ratio 1.25 give a measured height of 900.
                setMeasuredDimension(width, (int) (((double) width) * this.aspectRatio));
            } else {
                setMeasuredDimension(width, (int) (((double) width) * ((Double) this.sizeCache.get(this.pageIndex, Double.valueOf(this.aspectRatio))).doubleValue()));
            }
        }
    }

    private void onRetryClick(View v) {
        // Starts the load again for the bound page without calling loadImage, so the callback from
        // the last bind gets the result.
        this.imageView.showImage(Uri.parse(this.page.getSafeImageUrl()));
    }

    public void bindPage(SparseArray sizeCache, int pageIndex, BulletinPage page) {
        setPageData(sizeCache, pageIndex, page);
        // sizeCache must not be null, since get is called on it directly; a missing key falls back
        // to the constructor ratio.
        setItemHeight(((Double) sizeCache.get(pageIndex, Double.valueOf(this.aspectRatio))).doubleValue());
        // The callback goes in before showPage so the load that showPage starts reports to it.
        loadImage();
        showPage(page);
        // Tap-to-retry is enabled only when imageUrl passes URLUtil.isValidUrl.
        setTapToRetry(URLUtil.isValidUrl(page.imageUrl));
    }

    private void configureImageView() {
        this.imageView.setDrawingCacheEnabled(false);
    }

    private void setTapToRetry(boolean tapToRetry) {
        this.imageView.setTapToRetry(tapToRetry);
    }

    public void setClickListener(OnClickListener onClickListener) {
        this.imageView.setOnClickListener(onClickListener);
    }
}
