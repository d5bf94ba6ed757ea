// Stand-in for the maker's channel SDK (not available here): the device and channel facts it keeps.
package com.sdk.inner.base;

public class BaseInfo {
    public String UUID = java.util.UUID.randomUUID().toString();
    public String gChannnel;
    public String platformChannel;
    public String oaId;
    public String ttiid;
    public String ttdid;
    public String ttssid;
    public boolean showRedPoint;
}
