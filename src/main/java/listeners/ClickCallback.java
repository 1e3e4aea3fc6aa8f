package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.ActivityLauncher;

import com.zenrolio.foundation.android.userconsent.ConsentActivity;
import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * Click on a partner row of the consent screen (kind 3, the one kind its callers use): opens the
 * partner's privacy policy.
 */
public final class ClickCallback implements View.OnClickListener {
    private final ConsentActivity activity;
    private final int kind;
    private final Provider provider;

    public ClickCallback(ConsentActivity activity, int kind, Provider provider) {
        this.activity = activity;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        ActivityLauncher.launch(this.activity, new Intent("android.intent.action.VIEW", Uri.parse(this.provider.getPrivacyPolicyUrl())));
    }
}
