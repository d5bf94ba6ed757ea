// Stand-in for the Kuaishou ad-attribution SDK OAID callback (not available here).
package com.kwai.monitor.log;

public interface OAIDListener {
    void OnOAIDValid(String oaid);
}
