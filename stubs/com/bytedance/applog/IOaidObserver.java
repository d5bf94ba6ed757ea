// Stand-in for the ByteDance AppLog OAID callback (not available here).
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    public static class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
