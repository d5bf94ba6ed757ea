// Stand-in for the MSA device-id (OAID) SDK id supplier (not available here).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
