/*
 * Subclasses reach the API services through the protected fields that initService sets. They wrap
 * request parameters with getNetMap, which serializes the map with Gson, encrypts the JSON with
 * AES.encrypt and nests the result as param → data.
 */
package com.wellemex.libdatarepository.repository;

import com.google.gson.Gson;
import com.wellemex.libdatarepository.AES;
import com.wellemex.libdatarepository.api.HomeApiService;
import com.wellemex.libdatarepository.api.ResourceApiService;
import com.wellemex.libdatarepository.api.SystemApiService;
import com.wellemex.libdatarepository.api.UserApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the services that RepositoryManager injects.
 */
public class BaseRepository {

    protected UserApiService userApiService;
    protected HomeApiService homeApiService;
    protected SystemApiService systemApiService;
    protected ResourceApiService resourceApiService;

    /**
     * Replaces all four services; the single-argument overload sets only resourceApiService and
     * leaves the other three as they were.
     */
    public void initService(UserApiService userApiService, HomeApiService homeApiService,
                            SystemApiService systemApiService, ResourceApiService resourceApiService) {
        this.userApiService = userApiService;
        this.homeApiService = homeApiService;
        this.systemApiService = systemApiService;
        this.resourceApiService = resourceApiService;
    }

    public void initService(ResourceApiService resourceApiService) {
        this.resourceApiService = resourceApiService;
    }

    /**
     * The request body: {"param":{"data":<the map as JSON, AES-encrypted>}}.
     */
    protected Map<String, Object> getNetMap(Map<String, Object> map) {
        Map<String, Object> data = new HashMap<>();
        // An empty map becomes "{}" before encryption, so {"a":1} ends up as
        // {"param":{"data":<ciphertext of {"a":1}>}}. An encryption failure surfaces as the
        // IllegalStateException thrown by AES.encrypt.
        data.put("data", AES.encrypt(new Gson().toJson(map)));
        Map<String, Object> body = new HashMap<>();
        body.put("param", data);
        return body;
    }
}
