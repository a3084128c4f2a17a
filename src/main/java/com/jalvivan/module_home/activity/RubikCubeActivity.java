/*
 * Guides the user through photographing six cube faces, lets them correct sticker colors, then
 * sends the colors to a web page. Each photo goes from onActivityResult as base64 to
 * RubiksViewModel. Its color list comes back through the observer in initEvent and is stored in
 * the outer grid cell at selectIndex, or at tempIndex on a retake. selectIndex then steps through
 * cells 5, 6, 7, 4, 1, 9 and back to 5. Tapping a filled cell opens an editor panel where palette
 * taps recolor stickers in both grids. toBeginCube packs faces 1, 6, 5, 9, 4, 7 into numbered RGB
 * JSON for X5WebActivity.
 */
package com.jalvivan.module_home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.dialog.TipsDialogFragment;
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity;
import com.jalvivan.libbasecoreui.utils.FileUtils;
import com.jalvivan.libbasecoreui.utils.NumsUtils;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityRubikCubeBinding;
import com.jalvivan.module_home.databinding.ItemColorPickerBinding;
import com.jalvivan.module_home.databinding.ItemPhotoRubiksCubeBinding;
import com.jalvivan.module_home.databinding.ItemRubiksCubeChildBinding;
import com.jalvivan.module_home.view.RubiksPageView;
import com.jalvivan.module_home.viewmodel.RubiksViewModel;
import com.orhanobut.logger.Logger;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.RubikCubeBean;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wld.mycamerax.util.CameraParam;
import com.wld.mycamerax.util.Tools;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/route/RUBIKS_CUBE_ACTIVITY")
@CreateViewModel(RubiksViewModel.class)
public class RubikCubeActivity extends BaseMVVMActivity<RubiksViewModel, ActivityRubikCubeBinding>
        implements RubiksPageView {

    /**
     * Route argument filled from the "prop_id" extra by the generated injector; when non-empty it
     * is appended to the web URL in toBeginCube.
     */
    public String mId;
    private SingleTypeBindingAdapter mOutSingleAdapter;
    private SingleTypeBindingAdapter mSelectRubiksAdapter;
    /**
     * Outer-grid cell that the next new photo fills; starts at 5, advances through 6, 7, 4, 1 and
     * 9 after each result, then wraps to 5.
     */
    private int selectIndex = 5;
    /**
     * Outer-grid cell last opened in the color editor; a retake writes its result here, and
     * palette edits are mirrored into it.
     */
    private int tempIndex = 5;
    /**
     * Set by toTakePhoto and read when the color result arrives, so it must still describe the
     * photo being processed.
     */
    private boolean mIsReTakePhoto = false;
    /**
     * Palette color applied when a sticker is tapped in the editor; it defaults to the first
     * palette entry, so it is set before any tap.
     */
    private RubikCubeBean.RubiksCubeListBean mSelectColorRubiks;
    private int firstLength = -1;//校验第一次拍照的时候的长度，如果重拍的阶数不一样则跳弹窗
    /**
     * Cleared when a photo's order differs from firstLength; while false, new photos and
     * toBeginCube only show the warning dialog.
     */
    private boolean canTakePhoto = true;

    /**
     * 记录
     */
    public void rubikRecord() {
        // Drops repeated taps, then opens the record screen only when the login check passes.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (PublicFunction.checkLogin()) {
            startActivity(new Intent(this, RubiksCubeRecordActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rubik_cube;
    }

    @Override
    public void initView() {
        super.initView();
        setWindowStatus(R.color.d4e8e1, true);

        mBinding.setView(this);
        mBinding.ivBack.setOnClickListener(view -> {
            if (QuickClickUtils.isFastClick()) {
                return;
            }
            onBackPressed();
        });

        initRecycleView();
        // Also presets mSelectColorRubiks, which the editor's sticker taps read.
        initColorPickerRecycleView();
    }

    /**
     * 初始话选择的魔方
     */
    private void initSelectRubiksRecycleView(List<RubikCubeBean.RubiksCubeListBean> list) {
        // A missing or empty face leaves the editor with its previous adapter.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Rebuilt on each call so the column count matches the new face's sticker count.
        mSelectRubiksAdapter = new SingleTypeBindingAdapter(this,
                null, R.layout.item_rubiks_cube_child);
        mSelectRubiksAdapter.setItemDecorator(new BaseDataBindingDecorator<RubikCubeBean.RubiksCubeListBean, ItemRubiksCubeChildBinding>() {
            @Override
            public void decorator(ItemRubiksCubeChildBinding binding, int position, int extra, RubikCubeBean.RubiksCubeListBean childData) {
                binding.rootChild.setOnClickListener(view -> {
                    if (QuickClickUtils.isFastClick()) {
                        return;
                    }
                    //将选择的颜色赋值给当前的颜色
                    childData.red = mSelectColorRubiks.red;
                    childData.green = mSelectColorRubiks.green;
                    childData.blue = mSelectColorRubiks.blue;

                    //同步到外面的
                    RubikCubeBean rubikCubeBean = (RubikCubeBean) mOutSingleAdapter.getListData().get(tempIndex);
                    RubikCubeBean.RubiksCubeListBean rubiksCubeListBean = rubikCubeBean.rubiksCubeListBeanList.get(position);
                    rubiksCubeListBean.red = mSelectColorRubiks.red;
                    rubiksCubeListBean.green = mSelectColorRubiks.green;
                    rubiksCubeListBean.blue = mSelectColorRubiks.blue;
                    mOutSingleAdapter.refresh();

                    mSelectRubiksAdapter.refresh(position);
                });

                // Deferred until layout so getWidth returns the measured cell width; the height is
                // set equal to it so each sticker stays square.
                binding.viewColor.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = binding.viewColor.getWidth();
                        Logger.d("选中的魔方宽--->" + width);
                        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
                        binding.viewColor.setLayoutParams(layoutParams);

                        // 根据 RGB 值创建颜色对象
                        int red = childData.red;
                        int green = childData.green;
                        int blue = childData.blue;
                        int rgbColor = Color.rgb(red, green, blue);

                        // 设置背景颜色
                        binding.viewColor.setBackgroundColor(rgbColor);
                    }
                });
            }
        });
        // The column count is the value NumsUtils.getSquareRoot gives for the sticker count, so
        // the stickers form a square grid.
        int selectSize = NumsUtils.getSquareRoot(list.size());
        Logger.d("选中的列数--->" + selectSize);
        mBinding.recycleSelectMf.setLayoutManager(new GridLayoutManager(this, selectSize));
        mBinding.recycleSelectMf.setAdapter(mSelectRubiksAdapter);
        mSelectRubiksAdapter.refresh(list);
    }

    /**
     * 初始化选取颜色的RecycleView
     */
    private void initColorPickerRecycleView() {
        SingleTypeBindingAdapter colorPickerAdapter = new SingleTypeBindingAdapter(this
                , null, R.layout.item_color_picker);
        colorPickerAdapter.setItemDecorator(new BaseDataBindingDecorator<RubikCubeBean.RubiksCubeListBean, ItemColorPickerBinding>() {
            @Override
            public void decorator(ItemColorPickerBinding binding, int position, int extra, RubikCubeBean.RubiksCubeListBean childData) {
                // Only the swatch flagged isSelect shows the check mark.
                binding.ivPicker.setVisibility(childData.isSelect ? View.VISIBLE : View.GONE);

                // 根据 RGB 值创建颜色对象
                int red = childData.red;
                int green = childData.green;
                int blue = childData.blue;
                int rgbColor = Color.rgb(red, green, blue);

                // 设置背景颜色
                binding.flRoot.setBackgroundColor(rgbColor);

                binding.flRoot.setOnClickListener(view -> {
                    if (QuickClickUtils.isFastClick()) {
                        return;
                    }

                    //将其他的都赋值为false,将当前的赋值为true
                    for (RubikCubeBean.RubiksCubeListBean childBean : (List<RubikCubeBean.RubiksCubeListBean>) colorPickerAdapter.getListData()) {
                        childBean.isSelect = false;
                    }
                    childData.isSelect = !childData.isSelect;
                    //将当前选中的颜色赋值
                    mSelectColorRubiks = childData;

                    colorPickerAdapter.refresh();
                });
            }
        });
        // The palette shows three swatches per row.
        mBinding.recycleColor.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recycleColor.setAdapter(colorPickerAdapter);

        //默认选中
        List<RubikCubeBean.RubiksCubeListBean> colorList = RubikCubeBean.getRubikCubeInList();
        // Presets mSelectColorRubiks without touching isSelect, so whether a check mark shows at
        // start depends on how getRubikCubeInList builds its items.
        mSelectColorRubiks = colorList.get(0);

        colorPickerAdapter.refresh(colorList);
    }

    @Override
    public void onBackPressed() {
        // While the editor panel is open, Back closes it and restores the grid and title instead
        // of leaving the screen.
        if (mBinding.colorScroll.getVisibility() == View.VISIBLE) {
            mBinding.colorScroll.setVisibility(View.GONE);
            mBinding.tvTitle.setText("拍照还原");
            mBinding.clHy.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.rubiksColorListLiveData.observe(this, new Observer<List<RubikCubeBean.RubiksCubeListBean>>() {
            @Override
            public void onChanged(List<RubikCubeBean.RubiksCubeListBean> rubiksCubeListBeans) {
                // Null or empty results are ignored, leaving selectIndex and the grid unchanged.
                if (rubiksCubeListBeans == null || rubiksCubeListBeans.isEmpty()) {
                    return;
                }
                Logger.d("魔方尺寸--->" + rubiksCubeListBeans.size());

                // The first result received while still on the first cell fixes the reference
                // order, and later results are compared against it. Example: if the first face
                // yields 3 and a later face yields 4, canTakePhoto becomes false.
                if (selectIndex == 5 && firstLength == -1) {
                    firstLength = NumsUtils.getSquareRoot(rubiksCubeListBeans.size());
                }

                //如果不相等，不能保存
                if (firstLength != NumsUtils.getSquareRoot(rubiksCubeListBeans.size())) {
                    canTakePhoto = false;
                    showTipsDialog();
                } else {
                    canTakePhoto = true;
                }

                //获取当前的主list
                List<RubikCubeBean> listData = mOutSingleAdapter.getListData();
                //将当前的颜色传递进去
                RubikCubeBean rubikCubeBean = listData.get(mIsReTakePhoto ? tempIndex : selectIndex);
                rubikCubeBean.rubiksCubeListBeanList = rubiksCubeListBeans;

                //重新赋值,如果是重新拍照则不修改
                if (!mIsReTakePhoto) {
                    //只切换标题正面
                    switch (selectIndex) {
                        // Capture order is 5, 6, 7, 4, 1, 9; after 9, or from any other value, it
                        // wraps to 5.
                        case 1:
                            selectIndex = 9;
                            break;
                        case 4:
                            selectIndex = 1;
                            break;
                        case 5:
                            selectIndex = 6;
                            break;

                        case 6:
                            selectIndex = 7;
                            break;

                        case 7:
                            selectIndex = 4;
                            break;

                        case 9:
                        default:
                            selectIndex = 5;
                            break;
                    }
                }

                //需要判断一下界面状态
                mOutSingleAdapter.refresh();
                if (mIsReTakePhoto) {
                    //刷新
                    if (mSelectRubiksAdapter.getListData().size() != rubiksCubeListBeans.size()) {
                        initSelectRubiksRecycleView(rubiksCubeListBeans);
                    } else {
                        mSelectRubiksAdapter.refresh(rubiksCubeListBeans);
                    }
                }

                // Counts cells that have a name and a non-empty sticker list; six or more enable
                // the button on the dark background, and fewer grey it out. Example: after five
                // photos the count is 5, and the sixth result makes it 6.
                int count = 0;
                for (RubikCubeBean itemBean : listData) {
                    if (!StringUtils.isEmpty(itemBean.name) && itemBean.rubiksCubeListBeanList != null && !itemBean.rubiksCubeListBeanList.isEmpty()) {
                        count++;
                    }
                }

                mBinding.tvRubikCube.setEnabled(count >= 6);
                if (count >= 6) {
                    //修改背景色#185F7B
                    mBinding.tvRubikCube.setBackgroundColor(Color.parseColor("#185F7B"));
                } else {
                    //修改背景色#999999
                    mBinding.tvRubikCube.setBackgroundColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    /**
     * 初始化主列表
     */
    private void initRecycleView() {
        mOutSingleAdapter = new SingleTypeBindingAdapter(this
                , null, R.layout.item_photo_rubiks_cube);
        mOutSingleAdapter.setItemDecorator(new BaseDataBindingDecorator<RubikCubeBean, ItemPhotoRubiksCubeBinding>() {
            @Override
            public void decorator(ItemPhotoRubiksCubeBinding itemBinding, int position, int extra, RubikCubeBean data) {

                // Squares each outer cell once its width is known after layout.
                itemBinding.root.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = itemBinding.root.getWidth();
                        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
                        itemBinding.root.setLayoutParams(layoutParams);
                    }
                });


                //获取tvContent的FrameLayout布局MarginLayoutParams
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemBinding.tvContent.getLayoutParams();
                // Only the empty cell about to be photographed gets the dashed outline, accent
                // text and 4dp side margins; every other cell gets white text and 2dp margins.
                if (selectIndex == position && data.rubiksCubeListBeanList == null) {
                    itemBinding.dashLine.setVisibility(View.VISIBLE);
                    itemBinding.tvContent.setTextColor(Color.parseColor("#185F7B"));
                    layoutParams.leftMargin = SizeUtils.dp2px(4f);
                    layoutParams.rightMargin = SizeUtils.dp2px(4f);
                } else {
                    itemBinding.dashLine.setVisibility(View.GONE);
                    itemBinding.tvContent.setTextColor(Color.parseColor("#FFFFFF"));
                    layoutParams.leftMargin = SizeUtils.dp2px(2f);
                    layoutParams.rightMargin = SizeUtils.dp2px(2f);
                }
                itemBinding.tvContent.setLayoutParams(layoutParams);

                // Empty cells have no sticker grid to build.
                if (data.rubiksCubeListBeanList == null) {
                    return;
                }
                //初始化魔方颜色
                SingleTypeBindingAdapter colorSingleRubikAdapter = new SingleTypeBindingAdapter(RubikCubeActivity.this
                        , null, R.layout.item_rubiks_cube_child);
                colorSingleRubikAdapter.setItemDecorator(new BaseDataBindingDecorator<RubikCubeBean.RubiksCubeListBean, ItemRubiksCubeChildBinding>() {
                    @Override
                    public void decorator(ItemRubiksCubeChildBinding binding, int position2, int extra2, RubikCubeBean.RubiksCubeListBean childData) {

                        binding.rootChild.setOnClickListener(view -> {
                            if (QuickClickUtils.isFastClick()) {
                                return;
                            }

                            Logger.d("111111111111111111");
                            // Tapping any sticker of a filled face opens the editor for that face:
                            // the title takes the face name, the outer grid area hides, and
                            // tempIndex records which cell later edits and retakes go to.
                            if (data.rubiksCubeListBeanList != null && !data.rubiksCubeListBeanList.isEmpty()) {
                                mBinding.tvTitle.setText(data.name);
                                mBinding.clHy.setVisibility(View.GONE);
                                mBinding.colorScroll.setVisibility(View.VISIBLE);

                                tempIndex = position;//外面列表的index
                                //初始化选中的魔方
                                initSelectRubiksRecycleView(data.rubiksCubeListBeanList);
                            }

                        });

                        binding.viewColor.post(new Runnable() {
                            @Override
                            public void run() {
                                int width = binding.viewColor.getWidth();
                                Logger.d("宽--->" + width);
                                final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
                                binding.viewColor.setLayoutParams(layoutParams);

                                // 根据 RGB 值创建颜色对象
                                int red = childData.red;
                                int green = childData.green;
                                int blue = childData.blue;
                                int rgbColor = Color.rgb(red, green, blue);

                                // 设置背景颜色
                                binding.viewColor.setBackgroundColor(rgbColor);
                            }
                        });
                    }
                });
                int selectSize = NumsUtils.getSquareRoot(data.rubiksCubeListBeanList.size());
                Logger.d("列数--->" + selectSize);
                itemBinding.recycleChild.setLayoutManager(new GridLayoutManager(RubikCubeActivity.this, selectSize));
                itemBinding.recycleChild.setAdapter(colorSingleRubikAdapter);
                colorSingleRubikAdapter.refresh(data.rubiksCubeListBeanList);
            }
        });

        // Four-column outer grid filled from getRubikCubeOutList; the face cells used elsewhere
        // are indices 1, 4, 5, 6, 7 and 9.
        mBinding.recycleRubiks.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recycleRubiks.setAdapter(mOutSingleAdapter);
        mOutSingleAdapter.refresh(RubikCubeBean.getRubikCubeOutList());
    }

    @Override
    protected boolean isRegisterEvent() {
        // Opting into event registration lets event() receive the finish notice.
        return true;
    }

    /**
     * 完成
     */
    public void toSure() {
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        // Closes the editor panel and returns to the outer grid, the same reset that Back
        // performs.
        mBinding.colorScroll.setVisibility(View.GONE);
        mBinding.clHy.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText("拍照还原");
    }

    /**
     * 拍照
     */
    public void toTakePhoto(boolean isReTakePhoto) {
        // Stored before the fast-click check, so even a dropped tap updates the flag that is read
        // when the result arrives.
        mIsReTakePhoto = isReTakePhoto;
        if (QuickClickUtils.isFastClick()) {
            return;
        }

        // Retakes skip these checks; a new photo is refused while the order mismatch is unresolved
        // or once six faces are filled.
        if (!isReTakePhoto) {
            //只能拍摄6个面
            if (!canTakePhoto) {
                showTipsDialog();
                return;
            }

            //获取当前的主list
            List<RubikCubeBean> listData = mOutSingleAdapter.getListData();
            int count = 0;
            for (RubikCubeBean itemBean : listData) {
                if (!StringUtils.isEmpty(itemBean.name) && itemBean.rubiksCubeListBeanList != null && !itemBean.rubiksCubeListBeanList.isEmpty()) {
                    count++;
                }
            }
            if (count >= 6) {
                ToastUtils.showShort("已经完成全部面的拍照~");
                return;
            }
        }


        // From API 23 on, camera and storage permissions are requested at runtime, and the camera
        // opens only if all of them are granted; older versions open it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上
            PermissionUtil.requestPermissionsByDesc(RubikCubeActivity.this, new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                //表示所有权限都授权了
                                takePicture(isReTakePhoto);
                            } else {
                                ToastUtils.showShort("请同意相关权限");
                            }
                        }
                    }, "为了使用拍照功能,我们需要您的相机/存储权限");
        } else {
            //低于6.0直接拍照
            takePicture(isReTakePhoto);
        }

    }

    /**
     * 拍照
     */
    private void takePicture(boolean isReTakePhoto) {
        //获取临时文件File
        String rootPath = getExternalCacheDir().getPath() + "/rubikcube";
        // Photos go in a rubikcube folder under the app's external cache, which is created on
        // first use.
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        // The timestamp, to the second, names each file IMG_yyyyMMdd_HHmmss.jpg. The camera gets a
        // square mask and the target cell index as its rubik code: the retake cell or the next
        // cell to fill.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        //启动相机
        new CameraParam.Builder()
                .setActivity(this)
                .setBackText("返回")
                .setMaskMarginTop(Tools.dp2px(RubikCubeActivity.this, 150f))
                .setMaskRatioW(1)
                .setMaskRatioH(1)
                .setShowFocusTips(true)
                .setFocusFailTips("聚焦失败")
                .setFocusSuccessTips("聚焦成功")
                .setFocusViewTime(3)
                .setRubikCode(isReTakePhoto ? tempIndex : selectIndex)
                .setFocusViewColor(ContextCompat.getColor(RubikCubeActivity.this, R.color.d4e8e1))
                .setPicturePath(rootFile.getAbsolutePath() + File.separator + "IMG_"
                        + dateFormat.format(new Date()) + ".jpg")
                .build();
    }

    /**
     * 显示弹窗
     */
    private void showTipsDialog() {
        // Warns that the photo's order differs from the earlier ones; shown both when a result
        // mismatches and when a blocked action is attempted.
        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
        tipsDialogFragment.setSaveOrCancel("取消");
        tipsDialogFragment.setSureContent("确定");
        tipsDialogFragment.setData("跟前面照片的阶数不同哦，先修改再继续吧！");
        tipsDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * 开始重组
     */
    public void toBeginCube() {
        if (QuickClickUtils.isFastClick()) {
            return;
        }

        //校验一下是否全部完成
        if (!canTakePhoto) {
            showTipsDialog();
            return;
        }

        // Faces are concatenated in the order 1, 6, 5, 9, 4, 7; each of those cells must hold a
        // sticker list, since addAll of a null list throws NullPointerException.
        List<RubikCubeBean> listData = mOutSingleAdapter.getListData();
        List<RubikCubeBean.RubiksCubeListBean> tempColorList = new ArrayList<>();

        //按固定顺序拼接六个面的颜色
        tempColorList.addAll(listData.get(1).rubiksCubeListBeanList);
        tempColorList.addAll(listData.get(6).rubiksCubeListBeanList);
        tempColorList.addAll(listData.get(5).rubiksCubeListBeanList);
        tempColorList.addAll(listData.get(9).rubiksCubeListBeanList);
        tempColorList.addAll(listData.get(4).rubiksCubeListBeanList);
        tempColorList.addAll(listData.get(7).rubiksCubeListBeanList);

        // LinkedHashMap keeps insertion order, so the JSON keys run "1", "2" and on in sticker
        // order, each mapped to [red, green, blue]. Example: six faces of 9 stickers give keys "1"
        // to "54".
        LinkedHashMap<String, List<Integer>> colorListMap = new LinkedHashMap<>();
        for (int i = 0; i < tempColorList.size(); i++) {
            colorListMap.put(String.valueOf(i + 1), Arrays.asList(tempColorList.get(i).red, tempColorList.get(i).green, tempColorList.get(i).blue));
        }

        String rubikJson = GsonUtils.toJson(colorListMap);
        Logger.d("重组的json--->" + rubikJson);
        //组装连接
        Intent intent = new Intent(this, X5WebActivity.class);
        String pageUrl = ConstantKt.getRubiksCubeLink("photo", "");
        // propId is appended only when mId is non-empty.
        intent.putExtra("WebUrl", StringUtils.isEmpty(mId) ? pageUrl : (pageUrl + "&propId=" + mId));
        intent.putExtra("WebTitle", "场景还原");
        intent.putExtra("WebShowType", "2");
        intent.putExtra("rubiksText", rubikJson);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 拍照返回的结果
        if (resultCode == Activity.RESULT_OK &&
                requestCode == CameraParam.REQUEST_CODE) {
            // Only a successful camera result with data is processed. The saved picture is read
            // back as base64 and sent to the view model, whose color list reaches the observer in
            // initEvent; an empty encoding is dropped.
            if (data != null) {
                String picPath = data.getStringExtra("picture_path_key");

                String base64 = FileUtils.fileToBase64(picPath);
                if (!StringUtils.isEmpty(base64)) {
                    mViewModel.getRubiksColorListByColor(base64);
                }
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // Closes this screen when the finish event is posted on the bus; other codes are ignored.
        if (eventEntity.getCode() == EventBusConstants.TO_FINISH_RUBIKS_CUBE) {
            finish();
        }
    }
}
