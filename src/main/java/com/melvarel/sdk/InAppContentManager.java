/*
 * Fetches in-app content from the web service, caches it and serves filtered views of the cache.
 * fetchNewContent loads the cache and asks the base class whether the refresh interval has passed.
 * On a successful request it hands the response to storeFetchedContent, which records the fetch
 * time, replaces the cached list, preloads images where asked and announces per-category counts
 * through a local broadcast and an observer event. getUsableContent and queryUsableContent read
 * the cache through filterUsableContent, and markAsShown persists the shown flags that the filter
 * checks.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

class InAppContentManager extends InAppManager {

    public InAppContentManager() {
        super("SMInAppContent");
    }

    /**
     * The cache is loaded before filtering, so the callback sees the stored contents even on a
     * fresh start; with a null callback the cache is still loaded but the result is discarded.
     */
    void getUsableContent(final Context context, final String appId, final SMContentType type, final int maxElements, final GlobalCallback callback) {
        getSdkManager().getCacheManager().loadInAppContents(context, result -> {
            ArrayList<SMInAppContent> usableContents = filterUsableContent(getSdkManager().getCacheManager().getInAppContents(appId), type, maxElements);

            if (callback != null) {
                callback.onAfterProcess(usableContents);
            }
        });
    }

    /**
     * Sets both shown and shownInSession and saves only on the first call for an item; later calls
     * leave the flags and the stored cache untouched.
     */
    void markAsShown(Context context, SMInAppContent service) {
        if (!service.shown) {
            service.shown = true;
            service.shownInSession = true;
            getSdkManager().getCacheManager().saveInAppContents(context);
        }
    }

    ArrayList<SMInAppContent> queryUsableContent(String currentToken, SMContentType type, int limit) {
        CacheManager cacheManager = getSdkManager().getCacheManager();
        ArrayList<SMInAppContent> cachedContents = cacheManager.getInAppContents(currentToken);

        return filterUsableContent(cachedContents, type, limit);
    }

    ArrayList<SMInAppContent> filterUsableContent(ArrayList<SMInAppContent> contents, SMContentType type, int limit) {
        ArrayList<SMInAppContent> availableContents = new ArrayList<SMInAppContent>();

        long now = getCurrentTime();
        SMInAppContent currentContent;

        // A limit of -1 means no cap; otherwise the scan stops once limit matches are collected,
        // so a limit of 0 returns an empty list. For example, a limit of 2 over five matching
        // items returns the first two in cache order.
        for (int i = 0, len = contents.size(); (limit == -1 || availableContents.size() < limit) && i < len; ++i) {
            currentContent = contents.get(i);

            // shownInSession keeps an item that was already shown available for the rest of the
            // current session, while other shown items that are not in UntilReplaced mode drop
            // out.
            if (currentContent.type.equals(type)
                    && (currentContent.expirationTime == 0 || currentContent.expirationTime > now) //has not expired and
                    && (currentContent.displayMode == SMInAppContent.DisplayMode.UntilReplaced || !(currentContent.shown) || currentContent.shownInSession) //has not been shown or is in "until replaced" mode and
            ) {
                availableContents.add(contents.get(i));
            }
        }
        return availableContents;
    }

    DownloadImage createImageDownloader() {
        return new DownloadImage();
    }

    void storeFetchedContent(Context context, String response, long now) {
        // The fetch time is saved before the empty check, so an empty response still postpones the
        // next fetch by the refresh interval.
        saveLastFetch(context, now);

        if (response == null || response.equals("")) {
            return;
        }

        ArrayList<SMInAppContent> contents = new ArrayList<SMInAppContent>();
        CacheManager inappCacheManager = getSdkManager().getCacheManager();
        HashMap<String, Integer> inAppContentsPerToken = new HashMap<String, Integer>();
        // The image map reference is taken before clearInAppContents, and the loop looks up each
        // preloaded item's messageId in it before downloading; the map is emptied after the loop.
        HashMap<String, Bitmap> imageCache = inappCacheManager.getInAppContentImages();

        // The cache is cleared before parsing; a parse error skips setInAppContents, the save and
        // both notifications.
        inappCacheManager.clearInAppContents();

        try {
            JSONArray jsonContents = new JSONArray("" + response);
            int len = jsonContents.length();

            SMInAppContent currentContent;
            for (int i = 0; i < len; ++i) {
                currentContent = new SMInAppContent(jsonContents.get(i).toString());
                contents.add(currentContent);
                // Counts items per category; for example, categories A, A, B give {A=2, B=1}. This
                // map is the payload of both notifications below.
                if (!inAppContentsPerToken.containsKey(currentContent.category)) {
                    inAppContentsPerToken.put(currentContent.category, 1);
                } else {
                    inAppContentsPerToken.put(currentContent.category, inAppContentsPerToken.get(currentContent.category) + 1);
                }
                if (currentContent.type.equals(SMContentType.Image)) {
                    if (currentContent.preload) { //pre loading
                        if (imageCache.containsKey(currentContent.messageId)) {
                            currentContent.image = imageCache.get(currentContent.messageId);
                        }
                        else {
                            downloadImage(context, currentContent);
                        }
                    }
                }
            }

            imageCache.clear();
            inappCacheManager.setInAppContents(contents);
            inappCacheManager.saveInAppContents(context);

            sendBroadcast(context, "SMReceivedInAppContent", "SMDataInAppContents", inAppContentsPerToken);
            getSdkManager().getObserverManager().getInAppContentsEvent().postValue(inAppContentsPerToken);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while parsing the content", e);
        }
    }

    void downloadImage(Context context, SMInAppContent service) {
        DownloadImage downloader = createImageDownloader();
        // The item's body is passed to the downloader as the image source; a null bitmap leaves
        // the item unchanged and nothing is saved.
        downloader.execute(service.body, bitmap -> {
            if (bitmap != null) {
                service.image = bitmap;
                getSdkManager().getCacheManager().saveInAppContents(context);
            }
        });
    }

    void fetchNewContent(final Context context) {
        getSdkManager().getCacheManager().loadInAppContents(context, result -> {
            long lastFetch = getFetchStartTime(context, SMManager.inAppContentRefreshType);
            // now is taken before the request, so the stored fetch time is the moment the request
            // started rather than when the response arrived.
            final long now = getCurrentTime();

            if (lastFetch != NO_FETCH_NEEDED) {
                getWebServiceManager().fetchInAppContents(context, new SMCallback() {
                    @Override
                    public void onSuccess(String response) {
                        SMLog.i("SM_SDK", "Content retrieved from the server");
                        storeFetchedContent(context, response, now);
                    }

                    @Override
                    public void onError(int errorCode, Exception error) {
                        SMLog.d("SM_SDK", "Could not retrieve the content from the server");
                    }
                });
            } else {
                SMLog.d("SM_SDK", "In-App contents: no fetch needed");
            }
        });
    }
}
