/*
 * Keeps survey "seen" events and answer sets queued until a network is available, then sends them
 * to the server one at a time on background tasks. start registers a connectivity receiver and
 * store observers, and each new pending item lands in an in-memory list and starts a sync when
 * connected. Each kind has a running flag, a pending list and a synced list. A send records what
 * it finished in the synced list, clears its flag and calls its sync method again, which prunes
 * the pending list and starts the next send, so the chain ends once nothing is pending.
 */
package survey.sync;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talsano.surveys.entities.AnsweredSurveyStatusRequestSet;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest;
import com.talsano.surveys.infrastructure.network.HttpException;
import com.talsano.surveys.infrastructure.network.SendSurveyStatusResponse;
import com.talsano.surveys.infrastructure.network.TalsanoApi;
import com.talsano.surveys.infrastructure.network.VisitorDataRequest;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;
import task.Task;

public class SurveySyncer {
    /**
     * Held weakly: once the application is gone, isConnected reports false and start does nothing.
     */
    private final WeakReference appRef;
    private final SurveyStore store;
    private final TalsanoApi api;
    private final Logger logger;

    public SurveySyncer(WeakReference appRef, SurveyStore store, TalsanoApi api, Logger logger) {
        this.appRef = appRef;
        this.store = store;
        this.api = api;
        this.logger = logger;
    }

    private final IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    /**
     * Both visitor fields stay null until the store observers set them in start.
     */
    private Long visitorId;
    private String visitorUuid;

    /**
     * Survey ids waiting for their seen status to be sent; only syncSeenStatuses removes entries,
     * using the ids collected in syncedSeenSurveys.
     */
    private final List pendingSeenSurveys = Collections.synchronizedList(new ArrayList());
    /**
     * Filled by sendSeenStatus on a background task and drained by the next syncSeenStatuses call.
     */
    private final List syncedSeenSurveys = Collections.synchronizedList(new ArrayList());
    /**
     * Keeps at most one seen send in flight: syncSeenStatuses sets it with compareAndSet, and
     * success or error clears it.
     */
    private final AtomicBoolean seenSyncRunning = new AtomicBoolean(false);

    /**
     * Answer request sets in arrival order, each wrapped with a random string id by addAnswerSet.
     */
    private List pendingAnswerSets = Collections.synchronizedList(new ArrayList());
    private final List syncedAnswerSetIds = Collections.synchronizedList(new ArrayList());
    private final AtomicBoolean answerSyncRunning = new AtomicBoolean(false);
    /**
     * Maps survey id to response uuid. sendSeenStatus always stores a fresh uuid, and
     * sendAnswerSet reuses whatever is present, so answers sent after a seen event share its uuid.
     */
    private Map surveyUuids = new ConcurrentHashMap();

    private static void onAnswerSetSynced(Void given0) {

    }

    private static void onSeenSynced(Void given0) {

    }

    // Internal server errors are retried; any other HTTP error drops the pending request.
    private boolean isDiscardableError(HttpException e) {
        return !e.isInternalServerError();
    }

    private Void storeVisitorUuid(String uuid) {
        // Skips the store write when the uuid equals the one already held. This matters because
        // the store's uuid observer feeds setVisitorUuid.
        if (visitorUuid != null && visitorUuid.equals(uuid)) {
            return null;
        } else {
            store.saveVisitorUuid(uuid);
            return null;
        }
    }

    private SendSurveyStatusResponse requestVisitorData() throws IOException {
        return api.sendGetVisitorData(visitorId);
    }

    public void fetchVisitorIfMissing() {
        // Fetches only when a nonzero visitor id is known but no uuid is. The returned uuid
        // reaches this class through the store and its observer.
        if (visitorUuid == null && visitorId != null && visitorId != 0) {
            Task.fromCallable(() -> requestVisitorData())
                    .subscribe(given0 -> onVisitorFetched((SendSurveyStatusResponse) given0),
                       given0 -> onVisitorFetchError((Throwable) given0));
        }
    }

    private void onVisitorFetched(SendSurveyStatusResponse response) {
        logger.log("Fetched uuid of visitor  " + visitorId + ".");
        // A null response leaves the uuid unset, so a later call fetches again.
        if (response != null) {
            syncVisitorUuid(response.visitorResponse.uuid);
        }
    }

    private void onVisitorFetchError(Throwable given0) {
        logger.logException(given0);
    }

    private Void sendSeenStatus(String surveyId) throws IOException {
        try {
            String uuid = UUID.randomUUID().toString();
            surveyUuids.put(surveyId, uuid);
            Boolean seen = store.isSurveySeen(surveyId);

            api.sendSurveySeenEvent(surveyId, !seen);
            // The survey leaves the store only after the API call returns, so any failure before
            // this point keeps it pending there.
            store.removePendingSeenSurvey(surveyId);
            logger.log("`Seen` status of survey " + surveyId + " has been synchronised.");
            syncedSeenSurveys.add(surveyId);
        } catch (HttpException err){
            if (isDiscardableError(err)) {
                store.removePendingSeenSurvey(surveyId);
                syncedSeenSurveys.add(surveyId);
            }
            // Rethrowing routes the failure to onSeenSyncError, which clears the running flag. A
            // discarded survey is dropped from the store and from pendingSeenSurveys on the next round.
            throw err;
        }

        // Clearing the flag first lets syncSeenStatuses pass its compareAndSet and start the next
        // survey. For example, with pending [a, b]: a is sent and synced becomes [a]; the sync
        // prunes a and sends b; synced becomes [b]; the next sync prunes b, finds nothing, and
        // clears the flag.
        seenSyncRunning.set(false);
        logger.log("All seen surveys have been synchronised.");
        syncSeenStatuses();

        return null;
    }

    private void onSeenSyncError(Throwable given0) {
        logger.logException(new IllegalStateException("Error occurred during synchronisation of surveys` `seen` status.", given0));
        seenSyncRunning.set(false);
    }

    /**
     * The set id is recorded as synced only after every request has succeeded or been discarded. A
     * retried failure part way leaves the whole set in pendingAnswerSets.
     */
    private Void sendAnswerSet(Set answerRequests, AnsweredSurveyStatusRequestSet requestSet) throws IOException {
        Iterator iterator = answerRequests.iterator();

        while (iterator.hasNext()) {
            AnsweredSurveyStatusRequest sRequest = (AnsweredSurveyStatusRequest) iterator.next();
            VisitorDataRequest visitorRequest = sRequest.visitorRequest;
            // The visitor id and uuid are stamped at send time, not queue time, so requests queued
            // before the visitor was known carry the values held when they are sent.
            visitorRequest.visitorId = visitorId;
            visitorRequest.visitorUuid = visitorUuid;

            // Reuses the uuid from an earlier seen send or answer for the same survey, and creates
            // and stores one only if none exists.
            String uuid = (String) surveyUuids.get(sRequest.surveyId);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                surveyUuids.put(sRequest.surveyId, uuid);
            }
            sRequest.responseUuid = uuid;
            try {
                api.sendAnswer(sRequest);
                // User attributes are saved only after a successful send. A discarded request
                // skips this step.
                store.removePendingAnswer(sRequest);
                store.saveUserAttributes(sRequest.visitorRequest.userAttributes);
            } catch (HttpException e) {

                // Discarded requests move on to the next one, so a set whose requests all fail
                // with discardable errors still counts as synced below.
                if (isDiscardableError(e)) {
                    store.removePendingAnswer(sRequest);
                    continue;
                }
                throw e;
            }
        }

        // The set stays in pendingAnswerSets until the following syncAnswers call prunes it by
        // this id.
        syncedAnswerSetIds.add(requestSet.getId());
        answerSyncRunning.set(false);
        logger.log("All survey answers have been synchronised.");
        syncAnswers();

        return null;
    }

    private void onAnswerSyncError(Throwable given0) {
        logger.logException(new IllegalStateException("Error occurred during the synchronisation of survey answers. It will be retried.", given0));
        answerSyncRunning.set(false);
    }

    private static void onVisitorUuidSaved(Void given0) {

    }

    private void onVisitorUuidSaveError(Throwable given0) {
        logger.logException(new IllegalStateException("Can't save new visitor uuid", given0));
    }

    private void syncVisitorUuid(String uuid) {
        Task.fromCallable(() -> storeVisitorUuid(uuid))
                .subscribe(given0 -> onVisitorUuidSaved((Void) given0),
                   given0 -> onVisitorUuidSaveError((Throwable) given0));
    }

    private void syncAnswers() {
        // Returns at once while a send is in flight; that send's completion calls back here.
        if (!answerSyncRunning.compareAndSet(false, true)) {
            return;
        }

        // Drop the request sets that have already been sent.
        Iterator syncedIdsIterator = syncedAnswerSetIds.iterator();
        Iterator requestSetIterator;
        AnsweredSurveyStatusRequestSet requestSet;
        // For each synced id, scans the pending sets under the list's own lock, as iterating a
        // synchronized list requires. It takes the first match and removes it after the scan, so
        // the list is not changed while being iterated.
        while (syncedIdsIterator.hasNext()) {
            Object syncedId = syncedIdsIterator.next();
            AnsweredSurveyStatusRequestSet tempSet = null;
            synchronized (pendingAnswerSets) {
                requestSetIterator = pendingAnswerSets.iterator();

                while (requestSetIterator.hasNext()) {
                    requestSet = (AnsweredSurveyStatusRequestSet) requestSetIterator.next();
                    // The synced ids are the very objects returned by getId(), so identity is compared.
                    if (tempSet == null && requestSet.getId() == syncedId) {
                        tempSet = requestSet;
                    }
                }
            }

            if (tempSet != null) {
                pendingAnswerSets.remove(tempSet);
            }
        }

        // Every synced id has been handled above, so none is carried into the next round.
        syncedAnswerSetIds.clear();
        // Only the first remaining set is sent; the rest wait until sendAnswerSet finishes and
        // calls back.
        requestSetIterator = pendingAnswerSets.listIterator();
        if (!requestSetIterator.hasNext()) {
            answerSyncRunning.set(false);
        } else {
            AnsweredSurveyStatusRequestSet nextSet = (AnsweredSurveyStatusRequestSet) requestSetIterator.next();
            // The requests are copied into a new HashSet, and the background task iterates that
            // copy.
            Set answerRequests = new HashSet(nextSet.getRequests());
            Task.fromCallable(() -> sendAnswerSet(answerRequests, nextSet))
                    .subscribe(given0 -> onAnswerSetSynced((Void) given0),
                       given0 -> onAnswerSyncError((Throwable) given0));
        }
    }

    private void syncSeenStatuses() {
        if (!seenSyncRunning.compareAndSet(false, true)) {
            return;
        }

        // List.remove(Object) drops only the first occurrence, so an id queued twice keeps one
        // copy and is sent again.
        Iterator surveyIdsIterator = syncedSeenSurveys.iterator();
        String tempSet;
        while (surveyIdsIterator.hasNext()) {
            tempSet = (String) surveyIdsIterator.next();
            pendingSeenSurveys.remove(tempSet);
        }

        syncedSeenSurveys.clear();
        // As with answers, only the head of the list is sent per round.
        surveyIdsIterator = pendingSeenSurveys.listIterator();
        if (!surveyIdsIterator.hasNext()) {
            seenSyncRunning.set(false);
        } else {
            String nextSurveyId = (String) surveyIdsIterator.next();
            Task.fromCallable(() -> sendSeenStatus(nextSurveyId))
                    .subscribe(given0 -> onSeenSynced((Void) given0),
                       given0 -> onSeenSyncError((Throwable) given0));
        }
    }

    private boolean isConnected() {
        Application app = (Application) appRef.get();
        if (app == null) {
            return false;
        } else {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A missing service or a
            // missing active network yields false, while a connecting network counts as connected.
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService("connectivity");
            NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();

            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }
    }

    private void addSeenSurveys(Set surveyIds) {
        // Ids are queued even while offline, and the connectivity receiver picks them up once a
        // network appears.
        this.pendingSeenSurveys.addAll(surveyIds);
        if (!isConnected()) {
            return;
        }

        syncSeenStatuses();
    }

    private void addAnswerSet(Set answerRequests) {
        // Each observer emission becomes its own set with a new id, so the same requests emitted
        // twice are queued twice.
        this.pendingAnswerSets.add(new AnsweredSurveyStatusRequestSet(UUID.randomUUID().toString(), answerRequests));


        if (!isConnected()) {
            return;
        }

        syncAnswers();
    }

    public void start() {
        Application app = (Application) this.appRef.get();
        if (app == null) {
            return;
        } else {
            // Every connectivity broadcast with a network present retries both queues; the running
            // flags turn these calls into no-ops while a send is in flight.
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (!SurveySyncer.this.isConnected()) {
                        return;
                    }

                    SurveySyncer.this.syncSeenStatuses();
                    SurveySyncer.this.syncAnswers();
                }
            }, this.connectivityFilter);
            // The pending-survey and pending-answer observers feed the queues. The visitor
            // observers keep the fields read by sendAnswerSet and fetchVisitorIfMissing current.
            this.store.observePendingSeenSurveys().addObserver(given0 -> {
                this.addSeenSurveys((Set) given0);
            });
            this.store.observePendingAnswers().addObserver(given0 -> {
                this.addAnswerSet((Set) given0);
            });
            this.store.observeVisitorId().addObserver((givenx0) -> {
                this.setVisitorId((Long) givenx0);
            });
            this.store.observeVisitorUuid().addObserver((given0) -> {
                this.setVisitorUuid((String) given0);
            });
        }
    }

    /**
     * Called from store observers, while background sends read the field.
     */
    private void setVisitorId(Long visitorId) {
        this.visitorId = visitorId;
    }

    private void setVisitorUuid(String visitorUuid) {
        this.visitorUuid = visitorUuid;
    }
}
