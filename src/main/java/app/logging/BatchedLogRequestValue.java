/*
 * Immutable wrapper around a required list of log requests; equals, hashCode and toString all
 * delegate to that list.
 */
package app.logging;

import java.util.List;

final class BatchedLogRequestValue extends BatchedLogRequest {
    private final List logRequests;

    BatchedLogRequestValue(List logRequests) {
        // Null is rejected here so later list calls need no checks; the caller's list reference is
        // stored without copying.
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        } else {
            this.logRequests = logRequests;
        }
    }

    @Override
    public List getLogRequests() {
        return this.logRequests;
    }

    @Override
    public String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BatchedLogRequest) {
            BatchedLogRequest that = (BatchedLogRequest)o;
            return this.logRequests.equals(that.getLogRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An empty list hashes to 1 under the List contract, giving 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= this.logRequests.hashCode();
        return h;
    }
}
