/*
 * Collects one order's fields through setters, and toString turns them into a JSON object with one
 * key per field, each named after the field. Only isH5game has a getter; every other value is read
 * back only through that JSON.
 */
package com.belnotec.yegameSdk.yegame.param;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An order for the SDK server (cp.pay.create); toString is the JSON that SDKVerify.order sends.
 */
public class OrderParams {
    /**
     * Kept as a String rather than a boolean, so whatever text the caller sets goes out as a JSON
     * string.
     */
    private String isH5game;
    private String isClientPay;
    private int uid;
    private int nums;
    /**
     * money and total are floats; toString widens them to double, which can expose float rounding:
     * 0.1f becomes 0.10000000149011612 in the JSON.
     */
    private float money;
    private float total;
    private String gameOrder;
    private String productID;
    private String productName;
    private String roleID;
    private String roleName;
    private int roleLevel;
    private String serverID;
    private String serverName;
    private String notifyUrl;
    private String extension;

    public String getIsH5game() {
        return isH5game;
    }

    public void setIsH5game(String isH5game) {
        this.isH5game = isH5game;
    }

    public void setIsClientPay(String isClientPay) {
        this.isClientPay = isClientPay;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setGameOrder(String gameOrder) {
        this.gameOrder = gameOrder;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // Android's JSONObject.put with a null value removes the key, so unset string fields
            // are left out of the JSON rather than sent as null.
            json.put("isH5game", isH5game);
            json.put("isClientPay", isClientPay);
            // Unset int fields are still written, with the value 0.
            json.put("uid", uid);
            json.put("nums", nums);
            json.put("money", (double) money);
            json.put("total", (double) total);
            json.put("gameOrder", gameOrder);
            json.put("productID", productID);
            json.put("productName", productName);
            json.put("roleID", roleID);
            json.put("roleName", roleName);
            json.put("roleLevel", roleLevel);
            json.put("serverID", serverID);
            json.put("serverName", serverName);
            json.put("notifyUrl", notifyUrl);
            json.put("extension", extension);
        } catch (JSONException e) {
            // Only a NaN or infinite money or total makes put throw here; filling then stops at
            // that key, and the JSON built so far is still returned.
            e.printStackTrace();
        }
        return json.toString();
    }
}
