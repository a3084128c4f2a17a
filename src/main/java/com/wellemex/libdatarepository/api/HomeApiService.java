/*
 * Declares no requests; BaseRepository only stores an instance of it through initService.
 */
package com.wellemex.libdatarepository.api;

public interface HomeApiService {
}
