// Stand-in for ARouter's SerializationService: the generated injectors ask for it; no object
// extras are routed, so the ARouter stand-in gives none.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
