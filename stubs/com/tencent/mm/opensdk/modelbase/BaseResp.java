// Stand-in for the WeChat OpenSDK response base (com.tencent.mm.opensdk; served, but its classes
// fail bytecode verification on this JVM).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    /** 0 success, -2 cancelled by the user, any other value a failure. */
    public int errCode;

    /** The command this answers (ConstantsAPI). */
    public abstract int getType();
}
