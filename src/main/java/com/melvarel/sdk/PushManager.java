package com.melvarel.sdk;

import android.content.Context;
import android.os.Bundle;

/**
 * Handles a push of the SDK once its payload is readable: observers hear of it and the server is
 * told it arrived.
 */
class PushManager {
    WebServiceManager createWebServiceManager() {
        return new WebServiceManager();
    }

    void handleMessage(Context context, SMNotificationMessage message, Bundle fullMessageBundle) {
        SMManager.getInstance().getObserverManager().getPushReceivedEvent().postValue(message);
        if (message.id != null && !message.id.isEmpty()) {
            createWebServiceManager().sendEvent(context, new SMEventPushReceived(message.id, BaseMessage.LogicalType.push, message.data));
        }
    }
}
