// Stand-in for the WeChat OpenSDK request base (com.tencent.mm.opensdk; served, but its classes
// fail bytecode verification on this JVM).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
