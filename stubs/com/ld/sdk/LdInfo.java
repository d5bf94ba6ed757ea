// Stand-in for the LeiDian channel SDK (not available here): the game's LeiDian settings.
package com.ld.sdk;

public class LdInfo {
    public String gameId;
    public String channel;
    public String sunChannel;
    public String appSecret;
}
