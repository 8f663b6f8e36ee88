/*
 * Immutable pair of a ClientType and an AndroidClientInfo, created only through the nested
 * builder; either part may be null. equals and hashCode are null-aware per field and delegate the
 * nested part to AndroidClientInfo's own equals and hashCode.
 */
package app.logging;

final class ClientInfoValue extends ClientInfo {
    private final ClientType clientType;
    private final AndroidClientInfo androidClientInfo;

    /**
     * Private: only ClientInfoBuilderImpl.build constructs instances, and it stores the arguments
     * unchecked.
     */
    private ClientInfoValue(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ClientInfo and compares through its getters; null or any other type returns
        // false.
        if (o instanceof ClientInfo) {
            ClientInfo that = (ClientInfo)o;
            return (this.clientType == null ? that.getClientType() == null : this.clientType.equals(that.getClientType())) && (this.androidClientInfo == null ? that.getAndroidClientInfo() == null : this.androidClientInfo.equals(that.getAndroidClientInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme, with null counting as 0; with both
        // parts null the result is 1000003 * 1000003 wrapped to int, which is -721379959.
        int h = 1;
        h *= 1000003;
        h ^= this.clientType == null ? 0 : this.clientType.hashCode();
        h *= 1000003;
        h ^= this.androidClientInfo == null ? 0 : this.androidClientInfo.hashCode();
        return h;
    }

    /**
     * Setters accept null and return this; build with nothing set gives both parts null.
     */
    static final class ClientInfoBuilderImpl extends ClientInfoBuilder {
        private ClientType clientType;
        private AndroidClientInfo androidClientInfo;

        ClientInfoBuilderImpl() {
        }

        @Override
        public ClientInfoBuilder setClientType(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override
        public ClientInfoBuilder setAndroidClientInfo(AndroidClientInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public ClientInfo build() {
            return new ClientInfoValue(this.clientType, this.androidClientInfo);
        }
    }
}
