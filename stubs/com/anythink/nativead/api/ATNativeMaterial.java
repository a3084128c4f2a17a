// Stand-in for AnyThink/TopOn's native ad material (com.anythink, an ad service that cannot run
// here): the texts and images of a native ad; the stand-in's ads have none.
package com.anythink.nativead.api;

public class ATNativeMaterial {
}
