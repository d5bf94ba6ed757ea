// Stand-in for the MSA device-id (OAID) SDK callback (not available here).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
