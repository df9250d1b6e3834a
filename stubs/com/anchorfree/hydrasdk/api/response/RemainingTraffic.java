// Stand-in for the VPN SDK (not served here): the traffic a session has used and may use, in bytes; no limit is unlimited.
package com.anchorfree.hydrasdk.api.response;

public class RemainingTraffic {
    private final long trafficUsed;
    private final long trafficLimit;

    public RemainingTraffic(long trafficUsed, long trafficLimit) {
        this.trafficUsed = trafficUsed;
        this.trafficLimit = trafficLimit;
    }

    public boolean isUnlimited() {
        return trafficLimit <= 0;
    }

    public long getTrafficUsed() {
        return trafficUsed;
    }

    public long getTrafficLimit() {
        return trafficLimit;
    }
}
