/*
 * Declares the push-messaging operations the app uses: device registration, visited-section
 * tracking, in-app events, and user, coupon and version tags.
 */
package app.messaging;

import com.fendedex.delikatesycentrum.functional.push.PushEvent;
import com.fendedex.delikatesycentrum.models.database.pushwoosh.VisitedSection;

public interface PushTags {
    void registerForPush();
    void recordVisitedSection(VisitedSection.VisitedSectionValue section);
    void setRegisteredTag(boolean logged);
    void refreshVisitedSectionsTag();
    void postInAppEvent(PushEvent event);
    void setLastCouponActivationTag(long registrationDateTime);
    void setAppVersionTag(String readableString);
    void setLoggedInTag(boolean loggedIn);
}
