// Stand-in for the WeChat OpenSDK command types (com.tencent.mm.opensdk; served, but its classes
// fail bytecode verification on this JVM).
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {

    /** WeChat app pay. */
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
