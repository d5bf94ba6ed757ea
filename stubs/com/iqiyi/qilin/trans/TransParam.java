// Stand-in for the iQIYI QiLin ad-attribution SDK parameters (not available here).
package com.iqiyi.qilin.trans;

public class TransParam {
    public enum LogLevel { LOG_DEBUG }
}
