/*
 * Builds one Retrofit service per API interface and hands them to the repository singletons, so
 * init must run before any repository sends a request. init creates all four services first. It
 * then injects resourceApiService into HomeNewRepository, userService into HomeRepository and all
 * four services into UserRepository. The getters return each repository's own singleton rather
 * than anything stored in this class.
 */
package com.wellemex.libdatarepository.manager;

import com.jalvivan.lib_net.core.RetrofitManager;
import com.wellemex.libdatarepository.api.HomeApiService;
import com.wellemex.libdatarepository.api.ResourceApiService;
import com.wellemex.libdatarepository.api.SystemApiService;
import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.repository.BaseRepository;
import com.wellemex.libdatarepository.repository.HomeNewRepository;
import com.wellemex.libdatarepository.repository.HomeRepository;
import com.wellemex.libdatarepository.repository.UserRepository;

import retrofit2.Retrofit;

public class RepositoryManager {

    private UserApiService userService;
    private HomeApiService homeApiService;
    private SystemApiService systemApiService;
    protected ResourceApiService resourceApiService;
    private RepositoryManager repositoryManager;

    private RepositoryManager() {
    }

    /**
     * Each call builds fresh service instances and injects them again, replacing whatever the
     * repositories held before.
     */
    public void init() {
        userService = createApiServices(UserApiService.class);
        homeApiService = createApiServices(HomeApiService.class);
        systemApiService = createApiServices(SystemApiService.class);
        resourceApiService = createApiServices(ResourceApiService.class);
        // 手动把创建好的接口服务注入到各个仓库
        HomeNewRepository.Companion.getInstance().initService(resourceApiService);
        HomeRepository.getInstance().initService(userService);
        // This must stay after the four assignments above, because initService reads all four
        // fields at the moment it is called.
        initService(UserRepository.getInstance());
    }


    /**
     * The holder class is loaded only on the first getInstance call, so the single instance is
     * created lazily, and class initialization makes that creation thread safe.
     */
    private static final class RepositoryManagerSingleton {
        private static final RepositoryManager INSTANCE = new RepositoryManager();
    }

    public static RepositoryManager getInstance() {
        return RepositoryManagerSingleton.INSTANCE;
    }

    public HomeRepository getHomeRepository() {
        return HomeRepository.getInstance();
    }


    public UserRepository getUserRepository() {
        return UserRepository.getInstance();
    }

    public HomeNewRepository getHomeNewRepository() {
        return HomeNewRepository.Companion.getInstance();
    }


    protected <T> T createApiServices(Class<T> cls) {
        // A new Retrofit is built from the shared builder for every service class requested.
        return getRetrofitBuilder().build().create(cls);
    }

    protected Retrofit.Builder getRetrofitBuilder() {
        return RetrofitManager.getInstance().getRetrofitBuilder();
    }

    private <T extends BaseRepository> void initService(T t) {
        t.initService(userService, homeApiService, systemApiService, resourceApiService);
    }

}
