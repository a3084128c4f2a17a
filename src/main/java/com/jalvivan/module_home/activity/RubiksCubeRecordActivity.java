/*
 * Lists the current user's Rubik's cube records and routes each record's play, view and delete
 * actions. The records are requested in initView, then shown or replaced by an empty layout when
 * rubiksRecordListLiveData emits. Each row is bound through the adapter decorator. Its play button
 * saves the tapped record in mRubiksCubeRecordBean and opens a web page, either straight away for
 * VIP users or after a prop check or an interstitial ad. The prop-list observer and the ad-close
 * callback read that saved record later. Deleting goes through a confirm dialog and the view
 * model, and the delete observer then removes the row at the position it emits.
 */
package com.jalvivan.module_home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.dialog.DialogChoiceAdOrVip;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.jalvivan.libbasecoreui.utils.RxTextTool;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityRubiksRecordBinding;
import com.jalvivan.module_home.databinding.ItemRubiksCubeRecordBinding;
import com.jalvivan.module_home.dialog.DialogRubiksCopy;
import com.jalvivan.module_home.dialog.DialogRubiksDelete;
import com.jalvivan.module_home.view.RubiksPageView;
import com.jalvivan.module_home.viewmodel.RubiksViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.PropBean;
import com.wellemex.libdatarepository.bean.RubiksCubeRecordBean;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.List;

@CreateViewModel(RubiksViewModel.class)
public class RubiksCubeRecordActivity extends BaseMVVMActivity<RubiksViewModel, ActivityRubiksRecordBinding> implements RubiksPageView{

    /**
     * Created in initRecycleView with no data. The list and delete observers in initEvent
     * dereference it, so it must exist before either LiveData emits.
     */
    private SingleTypeBindingAdapter mSingleAdapter;

    /**
     * The record whose play button was last tapped, and null until the first tap. It is kept
     * because the prop observer and the ad-close callback run later. The only getPropList call in
     * this class comes right after this field is assigned.
     */
    RubiksCubeRecordBean mRubiksCubeRecordBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rubiks_record;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        setWindowStatus(R.color.transparent, false);
        initRecycleView();
        // The result arrives through rubiksRecordListLiveData, which initEvent observes. Until
        // then the adapter holds no rows.
        mViewModel.getRubiksRecord(UserInfoUtils.getInstance().getUserId());
    }

    private void initRecycleView() {
        mSingleAdapter = new SingleTypeBindingAdapter<RubiksCubeRecordBean, ItemRubiksCubeRecordBinding>(this, null, R.layout.item_rubiks_cube_record);
        mSingleAdapter.setItemDecorator(new BaseDataBindingDecorator<RubiksCubeRecordBean, ItemRubiksCubeRecordBinding>() {
            @Override
            public void decorator(ItemRubiksCubeRecordBinding binding, int position, int viewType, RubiksCubeRecordBean bean) {
                // Without LinkMovementMethod the ClickableSpan set on tvCheck below is drawn but
                // never receives taps.
                binding.tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
                //实现文本点击事件
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // An empty action makes the tap do nothing. Otherwise pipes are shown as
                        // spaces; for example, "R|U|F" is shown as "R U F".
                        if (!StringUtils.isEmpty(bean.aciton)) {
                            DialogRubiksCopy rubiksCopy = new DialogRubiksCopy();
                            rubiksCopy.setmGsText(bean.aciton.replaceAll("\\|", " "));
                            rubiksCopy.show(getSupportFragmentManager());
                        }
                    }

                    //区分点击字体部分
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        /**
                         * 显示超链接的下划线
                         */
                        ds.setUnderlineText(true);
                    }
                };

                // The else branch clears the text because row views are reused. Without it, a
                // record with no action would show the previous record's moves.
                if (!StringUtils.isEmpty(bean.aciton)) {
                    binding.tvMogs.setText(bean.aciton.replaceAll("\\|", " "));
                } else {
                    binding.tvMogs.setText("");
                }

                // Builds one clickable, coloured label whose click opens the copy dialog above.
                // The underline comes from updateDrawState.
                RxTextTool.getBuilder("")
                        .append("查看")
                        .setForegroundColor(Color.parseColor("#FFB200"))
                        .setClickSpan(clickableSpan)
                        .into(binding.tvCheck);

                binding.tvPlay.setOnClickListener(view -> {
                    // Rapid repeat taps are ignored so that one tap cannot open two pages or send
                    // two prop requests.
                    if (QuickClickUtils.isFastClick()) {
                        return;
                    }
                    // Saved before any branch, so the asynchronous prop and ad paths below open
                    // the record that was actually tapped.
                    mRubiksCubeRecordBean = bean;
                    // Status values above 2 mean the record is still generating. For VIP users, 1
                    // opens the player link, 2 opens the helper page, and any other value, such as
                    // 0, shows the same toast.
                    if (bean.status > 2) {
                        ToastUtils.showShort("还在生成中,请稍后..");
                    } else {

                        // Non-VIP users do not navigate here. The prop list is requested, and the
                        // proListBeanLiveData observer decides between using a prop and showing
                        // the ad-or-VIP choice.
                        if (UserInfoUtils.getInstance().isVip()) {
                            if (bean.status == 1) {
                                Intent intent = new Intent(RubiksCubeRecordActivity.this, X5WebActivity.class);
                                intent.putExtra("WebUrl", ConstantKt.getRubiksCubeLink("player", bean.id));
                                intent.putExtra("WebTitle", "场景还原");
                                intent.putExtra("WebShowType", "2");
                                startActivity(intent);
                            } else if (bean.status == 2) {
                                Intent intent = new Intent(RubiksCubeRecordActivity.this, X5WebActivity.class);
                                // The user token and the record id are joined into the query
                                // string by plain concatenation.
                                intent.putExtra("WebUrl", "https://rubiks.example/purchase/moFang/mfSource_V1/?mode=helper&token=" + UserInfoUtils.getInstance().getToken() + "&id=" + bean.id);
                                intent.putExtra("WebTitle", "填色魔方还原");
                                intent.putExtra("WebShowType", "2");
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort("还在生成中,请稍后..");
                            }

                        } else {
                            mViewModel.getPropList(true);
                        }

                    }
                });

                // Deletion is only sent after the user confirms in the dialog. Cancel does
                // nothing.
                binding.tvDelete.setOnClickListener(view -> {
                    if (QuickClickUtils.isFastClick()) {
                        return;
                    }
                    DialogRubiksDelete deleteDialog = new DialogRubiksDelete();
                    deleteDialog.setmDialogButtonListener(new DialogButtonListener() {
                        @Override
                        public void onConfirm() {
                            // position is the adapter index captured when this row was bound. The
                            // view model sends it back through deleteRubiksRecordiveData, where it
                            // picks the row to remove.
                            mViewModel.toDeleteRubiksRecord(bean.id, position);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    deleteDialog.show(getSupportFragmentManager());

                });

            }
        });

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.setAdapter(mSingleAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.rubiksRecordListLiveData.observe(this, new Observer<List<RubiksCubeRecordBean>>() {
            @Override
            public void onChanged(List<RubiksCubeRecordBean> rubiksCubeRecordBeans) {
                // An empty list only swaps the layouts and leaves the adapter's old rows in place.
                // A non-empty list replaces the adapter data wholesale.
                if (rubiksCubeRecordBeans.isEmpty()) {
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.llRecycle.setVisibility(View.GONE);
                } else {
                    mBinding.llRecycle.setVisibility(View.VISIBLE);
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mSingleAdapter.refresh(rubiksCubeRecordBeans);
                }

            }
        });

        mViewModel.deleteRubiksRecordiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Removes the row at the emitted index. When the last row goes, the empty layout
                // is shown, matching the state of an empty initial load.
                mSingleAdapter.delete(integer);
                if (mSingleAdapter.getListData().isEmpty()) {
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.llRecycle.setVisibility(View.GONE);
                }
            }
        });

        mViewModel.proListBeanLiveData.observe(this, new Observer<List<PropBean>>() {
            @Override
            public void onChanged(List<PropBean> propBeans) {
                // Only the first prop is checked. A null list, an empty list, or a first prop
                // whose number is 0 or less leads to the reward choice.
                if (propBeans == null || propBeans.isEmpty()) {
                    //没有可用道具
                    toShowRewardAd();
                } else {
                    PropBean propBean = propBeans.get(0);
                    if (propBean.number > 0) {
                        // Same routing as the VIP branch, with the prop id appended. For example,
                        // a prop with id 7 adds "&propId=7" to the player or helper URL.
                        if (mRubiksCubeRecordBean.status == 1) {
                            Intent intent = new Intent(RubiksCubeRecordActivity.this, X5WebActivity.class);
                            intent.putExtra("WebUrl", ConstantKt.getRubiksCubeLink("player", mRubiksCubeRecordBean.id) + "&propId=" + propBean.id);
                            intent.putExtra("WebTitle", "场景还原");
                            intent.putExtra("WebShowType", "2");
                            startActivity(intent);
                        } else if (mRubiksCubeRecordBean.status == 2) {
                            Intent intent = new Intent(RubiksCubeRecordActivity.this, X5WebActivity.class);
                            intent.putExtra("WebUrl", "https://rubiks.example/purchase/moFang/mfSource_V1/?mode=helper&token=" + UserInfoUtils.getInstance().getToken() + "&id=" + mRubiksCubeRecordBean.id + "&propId=" + propBean.id);
                            intent.putExtra("WebTitle", "填色魔方还原");
                            intent.putExtra("WebShowType", "2");
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("还在生成中,请稍后..");
                        }
                    } else {
                        toShowRewardAd();
                    }
                }
            }
        });


    }

    /**
     * 选择开通会员或观看插屏广告
     */
    private void toShowRewardAd() {
        // PublicFunction decides whether to show the choice dialog. The listener gets type 0 for
        // the VIP route; any other type plays an interstitial ad.
        PublicFunction.isNeedToShowDialog(getSupportFragmentManager(), new DialogChoiceAdOrVip.InterFaceVipOrAdListener() {
            @Override
            public void isVipOrAd(int type) {
                if (type == 0) {
                    // Opens the VIP screen by ARouter path. This path does not open a record page.
                    ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
                } else {
                    AdShowUtils.getInstance().onShowInterstitialAd(RubiksCubeRecordActivity.this, "YOUR_INTERSTITIAL_AD_ID", new AdShowUtils.InteractionAdListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            // After the ad is closed, the saved record opens exactly as on the VIP
                            // path, without a propId.
                            if (mRubiksCubeRecordBean.status == 1) {
                                Intent intent = new Intent(RubiksCubeRecordActivity.this, X5WebActivity.class);
                                intent.putExtra("WebUrl", ConstantKt.getRubiksCubeLink("player", mRubiksCubeRecordBean.id));
                                intent.putExtra("WebTitle", "场景还原");
                                intent.putExtra("WebShowType", "2");
                                startActivity(intent);
                            } else if (mRubiksCubeRecordBean.status == 2) {
                                Intent intent = new Intent(RubiksCubeRecordActivity.this, X5WebActivity.class);
                                intent.putExtra("WebUrl", "https://rubiks.example/purchase/moFang/mfSource_V1/?mode=helper&token=" + UserInfoUtils.getInstance().getToken() + "&id=" + mRubiksCubeRecordBean.id);
                                intent.putExtra("WebTitle", "填色魔方还原");
                                intent.putExtra("WebShowType", "2");
                                startActivity(intent);
                            } else {
                                ToastUtils.showShort("还在生成中,请稍后..");
                            }
                        }

                        @Override
                        public void onAdLoadError() {
                            // 广告加载失败，走兜底逻辑
                            PublicFunction.toVipTips(getSupportFragmentManager());
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                }
            }
        });

    }


}
