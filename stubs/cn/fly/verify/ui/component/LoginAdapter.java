// Stand-in for FlyVerify's LoginAdapter (cn.fly.verify, a carrier sign-in service that cannot run
// here): the base of an app's customisation of the one-key authorization page. The page never
// opens here, so no adapter is ever created and it has no views to give.
package cn.fly.verify.ui.component;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LoginAdapter {

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return null;
    }

    public ViewGroup getContainerView() {
        return null;
    }

    public ViewGroup getBodyView() {
        return null;
    }

    public RelativeLayout getTitlelayout() {
        return null;
    }

    public TextView getSecurityPhoneText() {
        return null;
    }

    public Button getLoginBtn() {
        return null;
    }

    public CheckBox getAgreementCheckbox() {
        return null;
    }
}
