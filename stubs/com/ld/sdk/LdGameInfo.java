// Stand-in for the LeiDian channel SDK (not available here): the role entering the game.
package com.ld.sdk;

public class LdGameInfo {
    public String uid;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String roleType;
    public String level;
    public String money;
    public String partyName;
    public int vipLevel;
    public int powerNum;
}
