// Stand-in for FlyVerify's AgreementPage (cn.fly.verify, a carrier sign-in service that cannot run
// here): shows a carrier agreement, given by its address in the extra "extra_agreement_url".
package cn.fly.verify.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AgreementPage {

    public void show(Context context, Intent intent) {
        String url = intent.getStringExtra("extra_agreement_url");
        if (url == null) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(view);
    }
}
