package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * An in-app message as the app sees it: the stored message plus whether the user has read or
 * dismissed it.
 */
public class SMInAppMessage extends InternalInAppMessage {
    static final long serialVersionUID = 1L;

    public String id;
    String content;
    boolean read = false;
    boolean dismissed = false;

    public SMInAppMessage() {
    }

    SMInAppMessage(String json) {
        super(json);
        id = messageId;
        content = body;
    }

    public boolean hasBeenSeen() {
        return read;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeBoolean(read);
        out.writeBoolean(dismissed);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        id = messageId;
        content = body;
        read = in.readBoolean();
        dismissed = in.readBoolean();
    }
}
