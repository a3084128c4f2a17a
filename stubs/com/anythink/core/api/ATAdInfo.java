// Stand-in for AnyThink/TopOn's ATAdInfo (com.anythink, an ad service that cannot run here): the
// placement an ad event belongs to.
package com.anythink.core.api;

public class ATAdInfo {

    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + "}";
    }
}
