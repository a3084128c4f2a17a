/*
 * View model with three network calls: recognising the colours of a cube face from a base64 image,
 * loading a user's records, and deleting one record. Each call goes through the user repository
 * bound to the view's lifecycle owner, subscribes a ProgressObserver built on the view's activity,
 * and posts the result to its own MutableLiveData for the view to observe. mView must be attached
 * before any of these methods runs.
 */
package com.jalvivan.module_home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.RubiksPageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.RubikCubeBean;
import com.wellemex.libdatarepository.bean.RubiksCubeRecordBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拍照还原与还原记录
 */
public class RubiksViewModel extends BaseViewModel<RubiksPageView> {

    public MutableLiveData<List<RubikCubeBean.RubiksCubeListBean>> rubiksColorListLiveData = new MutableLiveData<>();

    public MutableLiveData<List<RubiksCubeRecordBean>> rubiksRecordListLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> deleteRubiksRecordiveData = new MutableLiveData<>();

    //识别一面魔方照片(base64)的颜色
    public void getRubiksColorListByColor(String base64) {
        Map<String, Object> params = new HashMap<>();
        params.put("image", base64);
        RepositoryManager.getInstance().getUserRepository().getRubikCubeListByColor(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<List<RubikCubeBean.RubiksCubeListBean>>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(List<RubikCubeBean.RubiksCubeListBean> list) {
                        // postValue may be called from any thread; if two results arrive before
                        // the main thread dispatches them, observers see only the latest.
                        rubiksColorListLiveData.postValue(list);
                    }
                });
    }

    //用户的还原记录
    public void getRubiksRecord(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("creatorId", userId);
        RepositoryManager.getInstance().getUserRepository().getRubikCubeRecord(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<List<RubiksCubeRecordBean>>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(List<RubiksCubeRecordBean> list) {
                        rubiksRecordListLiveData.postValue(list);
                    }
                });
    }

    //删除一条还原记录，成功后给出它在列表中的位置
    public void toDeleteRubiksRecord(String id, int position) {
        RepositoryManager.getInstance().getUserRepository().toDeleteRubiksRecord(mView.getLifecycleOwner(), id)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        // The response body is ignored; the position captured from the call is
                        // posted so the view can remove that row without reloading the list.
                        deleteRubiksRecordiveData.postValue(position);
                    }
                });
    }
}
