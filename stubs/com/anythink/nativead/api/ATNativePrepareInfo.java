// Stand-in for AnyThink/TopOn's ATNativePrepareInfo (com.anythink, an ad service that cannot run
// here): what a self-rendered native ad view prepares for the SDK.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
