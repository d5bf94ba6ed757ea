/*
 * Carries one purchase from the game to the pay plug-in that plgPay chose: the game sets the
 * product, price, quantity and role fields before the pay call. Every field has a getter except
 * ratio.
 */
package com.belnotec.yegameSdk.yegame.param;

/**
 * What the game pays for; chinaSDK fills orderID and extension from the server's order.
 */
public class PayParams {
    /**
     * Write-only here: only toString reads it.
     */
    private int ratio;
    private String productID;
    private String productName;
    private String productDesc;
    /**
     * price and buyNum are kept apart and never multiplied here, so any total is the caller's to
     * compute.
     */
    private float price;
    private int buyNum;
    private String roleID;
    private String roleName;
    private int roleLevel;
    private String serverID;
    private String serverName;
    private String extension;
    /**
     * Null until it is set, and toString then prints the word null.
     */
    private String orderID;
    private String payNotifyUrl;

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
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

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getPayNotifyUrl() {
        return payNotifyUrl;
    }

    /**
     * Debug text only: it leaves out productDesc, roleName, roleLevel, serverName, extension and
     * payNotifyUrl.
     */
    @Override
    public String toString() {
        // String concatenation prints a float price of 6.0f as 6.0 and a null field as null.
        return "PayParams{productID=" + productID + ", productName=" + productName + ", price=" + price
                + ", buyNum=" + buyNum + ", ratio=" + ratio + ", roleID=" + roleID + ", serverID=" + serverID
                + ", orderID=" + orderID + "}";
    }
}
