/*
 * Sends one blocking form POST over HttpURLConnection and reads the whole response body as text.
 * Callers must stay off the main thread, because Android forbids network I/O there. Every failure
 * path, including a status other than 200, is logged and returns null.
 */
package com.belnotec.yegameSdk.yegame.utils;

import com.belnotec.yegameSdk.yegame.log.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpUtils {
    /**
     * Used for both the connect and the read timeout, in milliseconds, so each can wait up to 15
     * seconds.
     */
    private static final int TIMEOUT = 15000;

    /**
     * Posts the params as a UTF-8 form and returns the answer, or null on any failure.
     */
    public static String httpPost(String url, Map<String, String> params) {
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (body.length() > 0) body.append('&');
                // Names and values are both URL-encoded and null values are sent empty, so {a: "x
                // y"} becomes a=x+y; the map's iteration order sets the field order.
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Only exactly 200 counts as success; 201 or 204 also return null.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtil.e("httpPost " + url + " answered " + conn.getResponseCode());
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                // Reads in 4 KB chunks until read returns -1, so the body can be any length.
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buf.write(chunk, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } catch (Exception e) {
            LogUtil.e("httpPost " + url + " failed: " + e);
            return null;
        } finally {
            // Runs on every path, so the connection is released even after an early return.
            if (conn != null) conn.disconnect();
        }
    }
}
