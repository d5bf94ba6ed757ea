/*
 * Reads two device identifiers, and each method returns "" instead of throwing when the system
 * refuses or the hardware lacks the value.
 */
package com.belnotec.yegameSdk.yegame.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceInfo {
    /**
     * The device id, or "" when the system withholds it (no permission, or Android 10 and later).
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // SDKTools.checkPermission requests READ_PHONE_STATE, which this call needs.
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The wlan0 hardware address, or "" when there is none.
     */
    public static String getMacAddr(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Skips interfaces not named wlan0, in any letter case, and interfaces with no
                // hardware address.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // %02X keeps leading zeros and prints bytes unsigned, so 0x0A gives "0A" and
                    // (byte) 0xF0 gives "F0"; six bytes give a string like "0A:1B:2C:3D:4E:5F".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
        }
        return "";
    }
}
