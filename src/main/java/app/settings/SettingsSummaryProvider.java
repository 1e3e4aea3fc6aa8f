package app.settings;

import Ha.q_2;
import Ha.s_2;

import X9.w_2;

import ads.MenuItemListener;

import l.y_2;

import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.AdStatusListener;

import javax.net.ssl.SSLSocket;

/**
 * One class serves several unrelated interfaces. Only d reads kind; the other methods behave the
 * same for every instance.
 */
public class SettingsSummaryProvider implements q_2, g0.c_2, g0.d_2, MenuItemListener, AdStatusListener, y_2 {

    public static SettingsSummaryProvider fallbackInstance;
    public static SettingsSummaryProvider defaultInstance;

    @Override
    public boolean a(SSLSocket socket) {
        // Decides by the socket's runtime class name checked against the GMS Conscrypt package
        // name, not by any socket setting.
        String name = socket.getClass().getName();
        return w_2.n(name, O9.m_2.l(".", "com.google.android.gms.org.conscrypt"), false);
    }

    public SettingsSummaryProvider(int kind) {
        this.kind=kind;
    }

    /**
     * Always rejects; no input is accepted here.
     */
    public boolean c(CharSequence charSequence) {
        return false;
    }

    @Override
    public s_2 b(SSLSocket sSLSocket) {
        // The adapter is built from the OpenSSLSocketImpl class found in the socket's hierarchy,
        // not from the socket's concrete subclass.
        Ha.g android22SocketAdapterFactoryHolder = Ha.h_2.f;

        Class cls = sSLSocket.getClass();
        // The discarded call fails fast if the holder is null.
        android22SocketAdapterFactoryHolder.getClass();
        Class cls2 = cls;
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            // Reaching the top of the hierarchy without a match ends in AssertionError, with the
            // original class in the message.
            if (cls2 == null) {
                throw new AssertionError(O9.m_2.l(cls, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new Ha.h_2(cls2);
    }

    public final int kind;

    @Override
    public CharSequence d(Preference preference) {
        // Kind 10 expects an EditTextPreference and every other kind a ListPreference. Any other
        // preference type throws ClassCastException. Empty or null text shows the "not set" string
        // instead of a blank summary.
        switch(kind) {
            case 10:
                EditTextPreference preference1 = (EditTextPreference) preference;
                return TextUtils.isEmpty(preference1.U) ? preference1.a.getString(R.string.not_set) : preference1.U;
            default:
                ListPreference preference2 = (ListPreference) preference;
                return TextUtils.isEmpty(preference2.C()) ? preference2.a.getString(R.string.not_set) : preference2.C();
        }
    }

    /**
     * Always returns false; onCloseMenu and onStatusUpdate ignore their arguments.
     */
    @Override
    public boolean e(l.m_2 menuBuilder) {
        return false;
    }

    @Override
    public void onCloseMenu(l.m_2 p0, boolean p1) {
    }

    @Override
    public void onStatusUpdate(String p0, AdStatus p1) {
    }
}
