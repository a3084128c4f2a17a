/*
 * Builds the consent dialog from a PrivacyDialogConfig filled through chained setters. The names
 * must be set before build, while customJump and the listener are read only when the user taps.
 * build inflates the layout, formats the message with the app name, the company name and two link
 * texts, and makes each link text clickable. A link tap either goes to the listener or opens
 * PrivacyWebActivity, depending on customJump. The cancel and confirm buttons always dismiss the
 * dialog and then call the listener.
 */
package com.jalvivan.libbasecoreui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.DialogFragmentPrivacyBinding;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;

/**
 * Builds the first-launch privacy dialog: the policy summary with links to the user agreement and
 * the privacy policy, "agree" and "disagree".
 */
public class PrivacyDialogBuilder {

    private final Activity activity;

    private final PrivacyDialogConfig config = new PrivacyDialogConfig();

    private PrivacyDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PrivacyDialogBuilder create(Activity activity) {
        return new PrivacyDialogBuilder(activity);
    }

    public PrivacyDialogBuilder setReplayCompanyName(String companyName) {
        config.companyName = companyName;
        return this;
    }

    public PrivacyDialogBuilder setReplayAppName(String appName) {
        config.appName = appName;
        return this;
    }

    public PrivacyDialogBuilder setCustomJump(boolean customJump) {
        config.customJump = customJump;
        return this;
    }

    public PrivacyDialogBuilder setPrivacyDialogListener(PrivacyDialogConfig.PrivacyDialogListener listener) {
        config.listener = listener;
        return this;
    }

    public Dialog build() {
        Dialog dialog = new Dialog(activity);
        DialogFragmentPrivacyBinding binding = DialogFragmentPrivacyBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background drops the default dialog frame so only the layout's
            // own background shows, and the width spans the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        String agreement = activity.getString(R.string.privacy_user_agreement);
        String privacy = activity.getString(R.string.privacy_policy);
        // The link texts are inserted as format arguments, so link can find them inside the final
        // text.
        String text = activity.getString(R.string.privacy_dialog_content, config.appName, config.companyName, agreement, privacy);
        SpannableString content = new SpannableString(text);
        link(content, text, agreement, () -> {
            if (config.customJump) {
                config.listener.clickAgreementText();
            } else {
                PrivacyWebActivity.start(activity, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
            }
        });
        link(content, text, privacy, () -> {
            if (config.customJump) {
                config.listener.clickPrivacyText();
            } else {
                PrivacyWebActivity.start(activity, PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        });
        binding.tvContent.setText(content);
        // LinkMovementMethod is what delivers taps to the ClickableSpans set above.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCancel.setOnClickListener(v -> {
            // Dismissing first means the listener runs with the dialog already closed.
            dialog.dismiss();
            config.listener.cancel();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            config.listener.confirm();
        });
        return dialog;
    }

    /**
     * Marks the first occurrence of part in text; since content is built from text, the indexes
     * match one for one.
     */
    private static void link(SpannableString content, String text, String part, Runnable onClick) {
        int start = text.indexOf(part);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
