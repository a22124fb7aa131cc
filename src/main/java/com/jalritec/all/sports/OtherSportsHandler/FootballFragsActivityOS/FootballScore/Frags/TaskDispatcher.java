package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Frags;

import T4.f_2;

import Z2.t_2;

import a3.k_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.media3.common.Metadata;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Gav1Decoder;
import androidx.media3.session.y_2;

import com.google.android.gms.internal.ads.XD;
import com.google.android.gms.internal.ads.oq;
import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.FootballLeagueModel;
import com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Adaps.FootballLeagueRVAdapter;

import e4.e_2;

import g1.o_2;

import h3.c_2;
import h3.d_2;

import i3.b_2;

import j0.I_2;
import j0.N_2;
import j0.m_2;

import j1.i_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import m0.h;

import o0.g;

import r0.q_2;

import z0.l_2;
import z0.v_2;
import z0.w_2;

// Each instance runs the behaviour selected by kind on the stored target.
public final class TaskDispatcher implements FootballLeagueRVAdapter.TournamentItemClickListener, f_2, b_2, g, h, v_2 {
    /**
     * kind picks the branch in every method, and target is cast to a type that depends on that
     * branch. A kind paired with the wrong target type fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int a(Object obj) {
        androidx.media3.common.b_2 reference = (androidx.media3.common.b_2) this.target;
        l_2 candidate = (l_2) obj;
        String name = candidate.b;
        // Returns 1 only when the candidate's name equals reference.l or the w_2.b(reference,
        // false) form, and candidate.c(reference, false) also holds. Otherwise it returns 0.
        if ((!name.equals(reference.l) && !name.equals(w_2.b(reference, false))) || !candidate.c(reference, false)) {
            return 0;
        }
        return 1;
    }

    @Override
    public final Object apply(Object obj) {
        g1.h owner = (g1.h) this.target;
        o_2 item = (o_2) obj;
        // getClass() here throws NullPointerException if target is null. The item itself is passed
        // through unchanged.
        owner.getClass();
        return item;
    }

    @Override
    public final void b(o0.h buffer) {
        // Kind 6 returns the buffer to the pool's free list. Every other kind hands it to the
        // decoder.
        switch (this.kind) {
            case 6:
                i_2 pool = (i_2) this.target;
                i1.f_2 outputBuffer = (j1.h) buffer;
                // The buffer is cleared before it is re-queued, so the next user never sees old
                // contents.
                outputBuffer.clear();
                pool.b.add(outputBuffer);
                return;
            default:
                ((Gav1Decoder) this.target).l((VideoDecoderOutputBuffer) buffer);
                return;
        }
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                h3.g store = (h3.g) ((c_2) ((t_2) obj).i);
                SQLiteDatabase database = store.a();
                // The delete and the timestamp update happen in one transaction. If either
                // statement throws, endTransaction in finally rolls both back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.h()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            case 3:
                c_2 eventSource = (c_2) obj;
                h3.g droppedStore = (h3.g) eventSource;
                eventSource.getClass();
                int ignored = d3.a_2.e;
                oq metrics = new oq(17, false);
                metrics.b = null;
                metrics.c = new ArrayList();
                metrics.d = null;
                metrics.e = "";
                HashMap counts = new HashMap();
                SQLiteDatabase droppedDatabase = droppedStore.a();
                droppedDatabase.beginTransaction();
                try {
                    // Each row is handed to the y_2 callback along with counts and metrics. The
                    // transaction keeps the rows read consistent.
                    d3.a_2 result = (d3.a_2) h3.g.j(droppedDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new y_2(droppedStore, counts, metrics, 9));
                    droppedDatabase.setTransactionSuccessful();
                    return result;
                } finally {
                    droppedDatabase.endTransaction();
                }
            case 4:
                h3.g cleanupStore = (h3.g) ((d_2) obj);
                // Example: if h() is 10000 and d.d is 3000, events with timestamp_ms below 7000
                // are removed.
                long cutoff = cleanupStore.b.h() - cleanupStore.d.d;
                SQLiteDatabase cleanupDatabase = cleanupStore.a();
                cleanupDatabase.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = cleanupDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        // Counts are recorded as MESSAGE_TOO_OLD per transport before the delete.
                        // Reversing the order would count nothing.
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String string = cursor.getString(1);
                            cleanupStore.g(count, d3.c_2.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        cursor.close();
                    }
                    // This reuses args from the count query, so the rows deleted are the same rows
                    // counted, inside the same transaction.
                    int delete = cleanupDatabase.delete("events", "timestamp_ms < ?", args);
                    cleanupDatabase.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    cleanupDatabase.endTransaction();
                }
            default:
                oq holder = (oq) obj;
                SQLiteDatabase contextDatabase = ((h3.g) ((d_2) holder.b)).a();
                contextDatabase.beginTransaction();
                ArrayList contexts;
                try {
                    // DISTINCT lists each context once, however many events it has. Contexts with
                    // no events are never returned.
                    Cursor cursor = contextDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        contexts = new ArrayList();
                        while (cursor.moveToNext()) {
                            e_2 builder = k_2.a();
                            builder.H(cursor.getString(1));
                            builder.d = k3.a_2.b(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // extras is stored as Base64. A NULL column stays null instead of
                            // being decoded.
                            builder.c = extras == null ? null : Base64.decode(extras, 0);
                            contexts.add(builder.z());
                        }
                    } finally {
                        cursor.close();
                    }
                    contextDatabase.setTransactionSuccessful();
                } finally {
                    contextDatabase.endTransaction();
                }
                // G runs only after the transaction has ended. An empty result makes no calls.
                Iterator it = contexts.iterator();
                while (it.hasNext()) {
                    ((e_2) holder.c).G((k_2) it.next(), 1, false);
                }
                return null;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 8:
                j0.e_2 state = (j0.e_2) this.target;
                ((N_2) obj).O(state);
                return;
            case 9:
                l0.c_2 group = (l0.c_2) this.target;
                ((N_2) obj).S(group);
                return;
            case 10:
                q_2 source = (q_2) this.target;
                ((N_2) obj).D(source.a.o0);
                return;
            case 11:
                Metadata metadata = (Metadata) this.target;
                N_2 receiver = (N_2) obj;
                receiver.H(metadata);
                return;
            case 12:
                List list = (List) this.target;
                ((N_2) obj).K(list);
                return;
            case 13:
                m_2 change = (m_2) this.target;
                ((N_2) obj).y(change);
                return;
            case 14:
                D0.g data = (D0.g) this.target;
                s0.i_2 listener = (s0.i_2) ((s0.b_2) obj);
                listener.getClass();
                listener.v = data.a;
                return;
            case 15:
                I_2 value = (I_2) this.target;
                ((s0.i_2) ((s0.b_2) obj)).n = value;
                return;
            case 16:
                XD xd = (XD) this.target;
                s0.i_2 totals = (s0.i_2) ((s0.b_2) obj);
                // Both fields accumulate across calls rather than being overwritten.
                totals.x += xd.h;
                totals.y += xd.f;
                return;
            // Kind 17 and unlisted kinds land here, and only fail if obj is null.
            default:
                ((s0.b_2) obj).getClass();
                return;
        }
    }

    @Override
    public void onTournamentItemClick(FootballLeagueModel football_league_model) {
        AllLeaguesFragment.dispatchLeagueSelected((AllLeaguesFragment) this.target, football_league_model);
    }

    /**
     * origin, info, error and flag are ignored. Only data is kept, under kind 14.
     */
    public TaskDispatcher(s0.a_2 origin, H0.q_2 info, D0.g data, IOException error, boolean flag) {
        this.kind = 14;
        this.target = data;
    }

    public TaskDispatcher(s0.a_2 origin, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * origin and value are ignored, and the kind is always 17.
     */
    public TaskDispatcher(s0.a_2 origin, Object obj, long value) {
        this.kind = 17;
        this.target = obj;
    }
}
