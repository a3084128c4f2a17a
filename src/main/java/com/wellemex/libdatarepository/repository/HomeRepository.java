/*
 * Holds one eagerly created instance, reached through getInstance. Its extra initService overload
 * sets only userApiService and leaves the other inherited services untouched.
 */
package com.wellemex.libdatarepository.repository;

import com.wellemex.libdatarepository.api.UserApiService;

public class HomeRepository extends BaseRepository {

    private static final HomeRepository INSTANCE = new HomeRepository();

    private HomeRepository() {
    }

    public static HomeRepository getInstance() {
        return INSTANCE;
    }

    public void initService(UserApiService userApiService) {
        this.userApiService = userApiService;
    }
}
