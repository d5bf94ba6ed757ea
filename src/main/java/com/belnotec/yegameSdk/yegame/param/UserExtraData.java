/*
 * Holds the role details the game reports, and toString turns them into one JSON object keyed by
 * field name. userID and userName have setters only, and only toString reads them.
 */
package com.belnotec.yegameSdk.yegame.param;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's role data; toString is the JSON that SDKVerify.submitExtraData sends.
 */
public class UserExtraData {
    /**
     * An int code that this class only stores and sends; the meaning of each value is up to the
     * callers.
     */
    private int dataType;
    private String userID;
    private String userName;
    /**
     * An int here but a String in PayParams and OrderParams, so callers copying it between them
     * must parse or format it.
     */
    private int serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    /**
     * roleLevel and payLevel are Strings, so the JSON sends them quoted, for example "10" rather
     * than 10.
     */
    private String roleLevel;
    private String payLevel;
    private String extension;
    /**
     * A long, written to the JSON as a number in whatever unit the caller chose.
     */
    private long roleCTime;
    private int roleZsLevel;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getPayLevel() {
        return payLevel;
    }

    public void setPayLevel(String payLevel) {
        this.payLevel = payLevel;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public long getRoleCTime() {
        return roleCTime;
    }

    public void setRoleCTime(long roleCTime) {
        this.roleCTime = roleCTime;
    }

    public int getRoleZsLevel() {
        return roleZsLevel;
    }

    public void setRoleZsLevel(int roleZsLevel) {
        this.roleZsLevel = roleZsLevel;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // Android's JSONObject.put drops the key when the value is null, so unset string
            // fields are missing from the JSON, while unset number fields go out as 0. Every value
            // here is an int, a long or a String, so the non-finite number case that makes put
            // throw cannot arise.
            json.put("dataType", dataType);
            json.put("userID", userID);
            json.put("userName", userName);
            json.put("serverID", serverID);
            json.put("serverName", serverName);
            json.put("roleID", roleID);
            json.put("roleName", roleName);
            json.put("roleLevel", roleLevel);
            json.put("payLevel", payLevel);
            json.put("extension", extension);
            json.put("roleCTime", roleCTime);
            json.put("roleZsLevel", roleZsLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Always returns a string; at least "{}".
        return json.toString();
    }
}
