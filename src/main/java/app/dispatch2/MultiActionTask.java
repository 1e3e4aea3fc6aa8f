package app.dispatch2;

import D0.d0_2;

import W.a_2;

import X.U0_2;

import X0.T_2;

import android.content.Context;
import android.database.Cursor;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.work.impl.WorkDatabase;

import com.zenrolio.audio.editor.databinding.FragmentChooseAudioBinding;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;
import com.zenrolio.recorder.commons.ui.widgets.controls.ProgressControlsView;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0_2;
import com.inmobi.media.Xb;
import com.inmobi.media.m6_2;
import com.inmobi.media.nc;
import com.inmobi.media.p1;
import com.inmobi.media.q1;
import com.inmobi.media.rc;
import com.inmobi.media.s0_2;
import com.inmobi.media.v3_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya_2;
import com.inmobi.media.z7_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.E_2;
import com.vungle.ads.internal.load.h_2;
import com.vungle.ads.internal.ui.view.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MultiActionTask implements Runnable {
    public final Object primary;
    public final Object secondary;
    public final int actionId;

    public MultiActionTask(int actionId, Object primary, Object secondary) {
        this.actionId = actionId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        Object dep = this.primary;
        Object arg = this.secondary;
        switch (id) {
            case 0: {
                m6_2.a((m6_2) dep, (Context) arg);
                return;
            }
            case 1: {
                nc.a((nc) dep, arg);
                return;
            }
            case 2: {
                q1.a((q1) dep, (RelativeLayout) arg);
                return;
            }
            case 3: {
                rc.a((rc) dep, (AdMetaInfo) arg);
                return;
            }
            case 4: {
                rc.a((rc) dep, (p1) arg);
                return;
            }
            case 5: {
                rc.a((rc) dep, (byte[]) arg);
                return;
            }
            case 6: {
                rc.a((rc) dep, (String) arg);
                return;
            }
            case 7: {
                rc.a((rc) dep, (Xb) arg);
                return;
            }
            case 8: {
                v3_2.b((WindowInsets) dep, (Context) arg);
                return;
            }
            case 9: {
                v3_2.a((Map) dep, (Context) arg);
                return;
            }
            case 10: {
                v3_2.a((Integer) dep, (Context) arg);
                return;
            }
            case 11: {
                w0_2.a((z7_2) dep, (E0_2) arg);
                return;
            }
            case 12: {
                w5_2.a((w5_2) dep, (s0_2) arg);
                return;
            }
            case 13: {
                ya_2.a((ya_2) dep, (String) arg);
                return;
            }
            case 14: {
                InMobiSdk.c((SdkInitializationListener) dep, (String) arg);
                return;
            }
            case 15: {
                com.vungle.ads.internal.E0_2.a((E_2) dep, (kotlin.Lazy) arg);
                return;
            }
            case 16: {
                h_2 syncObj = (h_2) dep;
                i9.b_2 checker = (i9.b_2) arg;
                com.vungle.ads.internal.load.d_2.b(syncObj, checker);
                return;
            }
            case 17: {
                com.vungle.ads.internal.load.k_2 impl = (com.vungle.ads.internal.load.k_2) dep;
                Throwable err = (Throwable) arg;
                com.vungle.ads.internal.load.j_2.a(impl, err);
                return;
            }
            case 18: {
                com.vungle.ads.internal.platform.c_2 session = (com.vungle.ads.internal.platform.c_2) dep;
                a_2 controller = (a_2) arg;
                com.vungle.ads.internal.platform.c_2.a(session, controller);
                return;
            }
            case 19: {
                WebView webViewHolder = (WebView) dep;
                l_2 args = (l_2) arg;
                l_2.b(webViewHolder, args);
                return;
            }
            case 20: {
                String str = (String) dep;
                kotlin.jvm.functions.Function1 fn = (kotlin.jvm.functions.Function1) arg;
                com.vungle.ads.internal.util.u_2.a(str, fn);
                return;
            }
            case 21: {
                List<b1.a_2> listeners = (List<b1.a_2>) dep;
                d1.h_2 holder = (d1.h_2) arg;
                for (b1.a_2 action : listeners) {
                    ((c1.b_2) action).a(holder.e);
                }
                return;
            }
            case 22: {
                f.K_2 lock = (f.K_2) dep;
                Runnable runnable = (Runnable) arg;

                try {
                    runnable.run();
                } finally {
                    lock.a();
                }
                return;
            }
            case 23: {
                T_2 tracker = (T_2) dep;
                UUID token = (UUID) arg;
                String str2 = token.toString();
                U0_2.o(tracker, str2);
                return;
            }
            case 24: {
                WorkDatabase db = (WorkDatabase) dep;
                T_2 tracker2 = (T_2) arg;
                f1.v_2 dao = db.v();

                d0_2 rs = D0.c0_2.a(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                rs.i(1, "offline_ping_sender_work");
                D0.X_2 roomDb = dao.a;
                roomDb.b();
                Cursor cursor = roomDb.l(rs, null);

                ArrayList results;
                try {
                    results = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        results.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    rs.release();
                }

                for (Object item : results) {
                    String workId = (String) item;
                    U0_2.o(tracker2, workId);
                }

                return;
            }
            case 25: {
                ChooseAudioFragment fragment = (ChooseAudioFragment) dep;
                FragmentChooseAudioBinding binding = (FragmentChooseAudioBinding) arg;

                char flag = fragment.getViewModel().scrollState.shouldScrollToTop() ? '\u0001' : '\u0000';

                if (flag > 0) {
                    binding.recycler.scrollToPosition(0);
                }
                return;
            }
            case 26: {
                l9.b_2 settings = (l9.b_2) dep;
                HashMap values = (HashMap) arg;
                l9.b_2.a(settings, values);
                return;
            }
            case 27: {
                StarView starView = (StarView) dep;
                EmpowerRatingScreen screen = (EmpowerRatingScreen) arg;
                boolean isLow = screen.currentRating < 4;

                int color;

                if (isLow) {
                    color = ((Number) screen.negativeColor.getValue()).intValue();
                } else {
                    color = ((Number) screen.positiveColor.getValue()).intValue();
                }

                starView.defaultImage.setColorFilter(color);
                return;
            }
            case 28: {
                n9.c_2 adapter = (n9.c_2) dep;
                String text = (String) arg;
                n9.c_2.a(adapter, text);
                return;
            }
            default: {
                ProgressControlsView controlsView = (ProgressControlsView) dep;
                kotlin.jvm.functions.Function0 defaultAction = (kotlin.jvm.functions.Function0) arg;
                int defaultInt = 0;
                ProgressBar progressBar = controlsView.getSeekBar();
                int position = ((Number) defaultAction.invoke()).intValue();

                if (position < 0) {
                    position = defaultInt;
                }

                progressBar.setProgress(position);
            }
        }
    }
}
