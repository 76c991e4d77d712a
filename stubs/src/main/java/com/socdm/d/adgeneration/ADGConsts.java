// Stand-in for AdGeneration's ADGConsts (com.socdm.d.adgeneration, not served): the error codes
// the app tells apart.
package com.socdm.d.adgeneration;

public final class ADGConsts {

    private ADGConsts() {
    }

    public enum ADGErrorCode {
        EXCEED_LIMIT,
        NEED_CONNECTION,
        NO_AD
    }
}
